/*
 * Binds the nine constructor values to parameter indexes 1 to 8 of execute, in a fixed order.
 * Timestamps go in as longs. The list fields are turned into strings by adapters reached through
 * database.db.tempNamespaceDaoAdapter, so the order of the bind calls must match the parameter
 * order the statement expects.
 */
package com.walletconnect

class SessionInsertBinder(
    private val createdAt: Long,
    private val topic: String,
    private val relayProtocol: String,
    private val chains: List<String>?,
    private val database: SessionQueries,
    private val methods: List<String>,
    private val events: List<String>,
    private val accounts: List<String>,
    private val expiry: Long?
) : Function1<Disposable2, Unit> {

    override fun invoke(execute: Disposable2) {
        execute.bindLong(1, createdAt)
        execute.bindString(2, topic)
        execute.bindString(3, relayProtocol)
        // When chains is null, let is skipped and null is bound at index 4 instead of an encoded
        // string.
        execute.bindString(4, chains?.let(database.db.tempNamespaceDaoAdapter.chainsAdapter::encode))
        execute.bindString(5, database.db.tempNamespaceDaoAdapter.methodsAdapter.encode(methods))
        execute.bindString(6, database.db.tempNamespaceDaoAdapter.eventsAdapter.encode(events))
        execute.bindString(7, database.db.tempNamespaceDaoAdapter.accountsAdapter.encode(accounts))
        // expiry may be null, and it is passed to bindLong as is.
        execute.bindLong(8, expiry)
    }
}
