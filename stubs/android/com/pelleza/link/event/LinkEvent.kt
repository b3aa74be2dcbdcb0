// Stand-in for the bank-link SDK's Link event, handed to the listener set with Plaid.setLinkEventListener.
package com.pelleza.link.event

data class LinkEvent(val eventName: String)
