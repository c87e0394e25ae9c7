package com.walletconnect

abstract class PriorityMap {
    companion object {
        /**
         * Equal numbers share a rank: private and package 0, protected and public 1, internal 2.
         */
        val PRIORITIES = buildMap<Any, Int> {
            put(PrivateVisibility.INSTANCE, 0)
            put(PackageVisibility, 0)

            put(ProtectedVisibility, 1)
            put(PublicVisibility, 1)

            put(InternalVisibility, 2)
        }
    }

}
