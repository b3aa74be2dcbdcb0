// Stand-in for the bank-link SDK's component provider, the supertype of internal/BasePlaid.
package com.pelleza.link.internal

interface PlaidComponentProvider<T>
