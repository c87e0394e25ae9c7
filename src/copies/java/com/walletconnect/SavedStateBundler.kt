/*
 * Builds the Bundle a saved-state provider returns. kind picks one of five cases or a fallback,
 * and source is cast to the type that case reads, so a kind paired with a source of another type
 * fails with ClassCastException at the cast. Most cases copy state from source into new lists,
 * arrays or bundles under fixed keys. The navigation case adds each section only when it has
 * content.
 */
package com.walletconnect

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment

class SavedStateBundler(
    /** Selects which saved state [source] provides. */
    @JvmField val kind: Int,
    @JvmField val source: Any,
) : SavedStateProvider2 {

    @Suppress("UNCHECKED_CAST")
    override fun saveState(): Bundle = when (kind) {
        // Activity result registry state
        0 -> {
            val host = source as ActivityHost
            val out = Bundle()
            val reg = host.activityResultRegistry
            // Values and keys come from the same map, so the i-th request code pairs with the i-th
            // key when the two lists are read back.
            out.putIntegerArrayList(
                "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS",
                ArrayList(reg.requestCodeMap.values),
            )
            out.putStringArrayList(
                "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS",
                ArrayList(reg.requestCodeMap.keys),
            )
            out.putStringArrayList(
                "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS",
                ArrayList(reg.pendingIntent),
            )
            out.putBundle(
                "KEY_COMPONENT_ACTIVITY_PENDING_RESULT",
                Bundle(reg.listenerShowing),
            )
            out
        }
        1 -> {
            val provider = source as BundleStateProvider
            val out = Bundle()
            for ((key, value) in provider.states()) {
                // Each state entry becomes a parcelable list under its own key. A value that is
                // already an ArrayList is stored as it is, and any other collection is copied.
                out.putParcelableArrayList(
                    key,
                    (value as? ArrayList<Parcelable>) ?: ArrayList(value),
                )
            }
            out
        }
        2 -> {
            val host = source as FragmentActivity
            FragmentActivity.U0
            // Bring the fragments down to CREATED before the activity stops
            while (FragmentActivity.v(host.u(), Lifecycle.State.CREATED)) {
            }
            host.Q0.f(Lifecycle.Event.ON_STOP)
            // The returned bundle is always empty; this case acts only through the calls before
            // it.
            Bundle()
        }
        3 -> (source as androidx.fragment.app.q).X()
        // Navigation controller state
        4 -> {
            val nc = source as HostNavigationController
            val navigatorNames = ArrayList<String>()
            val navigatorState = Bundle()
            // Only navigators whose onSaveState gives a non-null bundle are recorded. The list of
            // their names is stored inside navigatorState beside their bundles.
            for ((name, navigator) in Maps.toMap(nc.navigatorProvider.navigators)) {
                val savedState = navigator.onSaveState()
                if (savedState != null) {
                    navigatorNames.add(name)
                    navigatorState.putBundle(name, savedState)
                }
            }
            // b stays null until some section has content, so a controller with nothing to save
            // yields Bundle.EMPTY at the end.
            var b: Bundle?
            if (navigatorNames.isNotEmpty()) {
                b = Bundle()
                navigatorState.putStringArrayList(
                    "android-support-nav:controller:navigatorState:names",
                    navigatorNames,
                )
                b.putBundle("android-support-nav:controller:navigatorState", navigatorState)
            } else {
                b = null
            }
            val backQueue = nc.backQueue
            if (!backQueue.isEmpty()) {
                if (b == null) {
                    b = Bundle()
                }
                // Entries are wrapped in back-stack order, one BackStackEntryState per element, so
                // the array length equals elementCount.
                val entries = arrayOfNulls<Parcelable>(backQueue.elementCount)
                var i = 0
                for (entry in backQueue) {
                    entries[i] = BackStackEntryState(entry)
                    i++
                }
                b.putParcelableArray("android-support-nav:controller:backStack", entries)
            }
            val backStackMap = nc.backStackMap
            if (!backStackMap.isEmpty()) {
                if (b == null) {
                    b = Bundle()
                }
                // destIds and ids are parallel: destIds[i] is the destination whose saved id is
                // ids[i], and an id may be null.
                val destIds = IntArray(backStackMap.size)
                val ids = ArrayList<String?>()
                var i = 0
                for ((destId, id) in backStackMap) {
                    destIds[i] = destId
                    ids.add(id)
                    i++
                }
                b.putIntArray("android-support-nav:controller:backStackDestIds", destIds)
                b.putStringArrayList("android-support-nav:controller:backStackIds", ids)
            }
            val backStackStates = nc.backStackStates
            if (!backStackStates.isEmpty()) {
                if (b == null) {
                    b = Bundle()
                }
                val stateIds = ArrayList<String>()
                // Each id's states go under the backStackStates key with the id appended, and the
                // id list lets a reader rebuild those keys.
                for ((id, states) in backStackStates) {
                    stateIds.add(id)
                    val parcelables = arrayOfNulls<Parcelable>(states.elementCount)
                    states.forEachIndexed { index, state ->
                        parcelables[index] = state
                    }
                    b.putParcelableArray("android-support-nav:controller:backStackStates:$id", parcelables)
                }
                b.putStringArrayList("android-support-nav:controller:backStackStates", stateIds)
            }
            // The flag is written only when true, so a missing key means false.
            if (nc.deepLinkHandled) {
                if (b == null) {
                    b = Bundle()
                }
                b.putBoolean("android-support-nav:controller:deepLinkHandled", nc.deepLinkHandled)
            }
            b ?: Bundle.EMPTY
        }
        // Navigation graph id of the host fragment
        else -> {
            val fragment = source as NavHostFragment
            val graphId = fragment.s
            // A graph id of 0 is treated as none and gives Bundle.EMPTY instead of a one-entry
            // bundle.
            if (graphId != 0) {
                BundleUtils.bundleOf(KeyValuePair("android-support-nav:fragment:graphId", graphId))
            } else {
                Bundle.EMPTY
            }
        }
    }
}
