/*
 * Holds requested chains, which may be null, with methods and events.
 */
package com.walletconnect

data class Proposal(val chains: List<String>?, val methods: List<String>, val events: List<String>) :
    BaseState()
