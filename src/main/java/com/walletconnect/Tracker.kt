package com.walletconnect

/** The first commit's short names: o3c, the app's tracker (App, the view models); l3c, one request to it. */
typealias o3c = AnalyticsTrackerComposite
typealias l3c = InteractionRequest

/** An interaction to record: its event name and its arguments by name. */
open class BaseInteraction(@JvmField val name: String, arguments: Map<*, *>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val params: Map<String, Any> = arguments as Map<String, Any>
}

/** Records the app's interaction requests (analytics). */
interface Tracker {
    fun track(event: InteractionRequest)
}

/** The app's tracker: hands each request to each of [trackers], in their order. */
class AnalyticsTrackerComposite(private val trackers: List<Tracker>) : Tracker {

    override fun track(event: InteractionRequest) = trackers.forEach { it.track(event) }

    /** The first commit's short name for [track]. */
    fun a(event: InteractionRequest) = track(event)
}
