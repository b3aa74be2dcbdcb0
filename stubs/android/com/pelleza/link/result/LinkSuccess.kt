// Stand-in for the bank-link SDK's success result and its metadata (the linked institution).
package com.pelleza.link.result

class LinkSuccess(val publicToken: String, val metadata: LinkSuccessMetadata)

class LinkSuccessMetadata(val institution: LinkInstitution)

class LinkInstitution(val id: String, val name: String)
