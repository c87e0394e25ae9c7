/*
 * Suspends while collecting the repository's flow into a new list for sink.
 */
package com.walletconnect

/**
 * The repository must be an ItemsRepositoryImpl, or the cast throws ClassCastException.
 */
suspend fun ChatListLoader(repository: ItemsRepository, sink: CameraOption) {
    val items = arrayListOf<Any?>()
    (repository as ItemsRepositoryImpl).flow.collect(ListCollector(items, sink, 1))
}
