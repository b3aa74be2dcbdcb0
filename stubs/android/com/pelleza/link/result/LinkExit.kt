// Stand-in for the bank-link SDK's exit result (the user left the Link screen without linking).
package com.pelleza.link.result

class LinkExit
