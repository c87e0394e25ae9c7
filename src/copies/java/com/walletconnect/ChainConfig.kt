/*
 * Holds the settings for a chain: an optional subscriber, interceptor and callback lists, and an
 * adapter and converter.
 */
package com.walletconnect

import java.util.ArrayList

class ChainConfig {
    var subscriber: Subscriber? = null
    /**
     * By default, every ChainConfig shares the single adapter and converter kept in the companion
     * object.
     */
    var adapter: Adapter = defaultAdapter
    var converter: Converter = defaultConverter
    val interceptors = ArrayList<Any>()
    val callbacks = ArrayList<Any>()
    val strategy: Strategy = Strategies.DEFAULT


    companion object{
        val defaultAdapter = DefaultAdapter()
        val defaultConverter = DefaultConverter()
        val computationScheduler: Scheduler = Schedulers.computation()
    }
}
