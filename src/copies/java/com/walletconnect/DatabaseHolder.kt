/*
 * Creates an IdentityManager over IdentityStorageImpl from the configuration at construction; the
 * companion exposes a shared map and lock.
 */
package com.walletconnect

class DatabaseHolder(configuration: DatabaseConfiguration) {

    @JvmField
    val database: IdentityManager

    companion object {
        @JvmField
        val INSTANCES = LinkedHashMap<Any, Any>()

        @JvmField
        val lock = Any()
    }

    init {
        database = IdentityManager(IdentityStorageImpl(configuration))
    }
}
