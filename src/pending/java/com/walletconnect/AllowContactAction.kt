/*
 * Does nothing without a current client; otherwise it allows the address, saves the raw contacts,
 * then refreshes with isPreview false.
 */
package com.walletconnect

suspend fun ChatClientManager.allow(address: String, rawContacts: String?) {
    val c = clientState.value ?: return
    c.contacts.allow(listOf(address))
    contactStore.saveAll(setOf(rawContacts))
    refresh(c, isPreview = false)
}
