package com.walletconnect

abstract class PriorityMap {
    companion object {
        /**
         * Equal numbers share a rank: private and package 0, protected and internal 1, public 2.
         */
        val PRIORITIES = buildMap<Any, Int> {
            put(PrivateVisibility.INSTANCE, 0)
            put(PackageVisibility, 0)

            put(ProtectedVisibility, 1)
            put(PublicVisibility, 2)

            put(InternalVisibility, 1)
        }
    }

}
