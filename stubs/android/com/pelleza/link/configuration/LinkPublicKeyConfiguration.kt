// Stand-in for the bank-link SDK's public-key configuration, named by internal/BasePlaid only.
package com.pelleza.link.configuration

class LinkPublicKeyConfiguration
