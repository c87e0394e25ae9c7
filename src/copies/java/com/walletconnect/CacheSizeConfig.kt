/*
 * Holds a maximum size, a minimum size and an eviction policy, compares equal only when all three
 * match, and builds an AnimationState3 from them without reading the createCache argument.
 */
package com.walletconnect

class CacheSizeConfig(
    val maxSize: Int = 300,
    val minSize: Int = 0,
    val policy: EvictionPolicy = AnimationCurves.DEFAULT
) : CacheConfig {

    override fun equals(other: Any?): Boolean {
        return other is CacheSizeConfig
                && other.maxSize == maxSize
                && other.minSize == minSize
                && other.policy == policy
    }

    override fun hashCode(): Int {
        // Example: with maxSize 300, minSize 0 and a policy hash h, the result is (h + 9300) * 31.
        return (policy.hashCode() + maxSize * 31) * 31 + minSize
    }

    override fun createCache(downIcon: Range2): Cache {
        return AnimationState3(maxSize, minSize, policy)
    }
}
