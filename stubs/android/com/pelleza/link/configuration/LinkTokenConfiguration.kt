// Stand-in for the bank-link SDK's link-token configuration (the vendor library is not served).
package com.pelleza.link.configuration

class LinkTokenConfiguration private constructor(val token: String) {

    class Builder {
        private var token: String? = null

        fun token(token: String) = apply { this.token = token }

        fun build() = LinkTokenConfiguration(token ?: throw IllegalStateException("token is required"))
    }
}
