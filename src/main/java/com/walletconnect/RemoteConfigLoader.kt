package com.walletconnect

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoteConfigLoader(
    context: Context,
    val remoteConfigManager: FirebaseInstanceHolder
) {

    var defaults: Map<String, Int> = emptyMap()
    /**
     * values is copied from defaults at construction only; reassigning defaults later does not
     * change it.
     */
    var values: Map<String, Int> = defaults
    var initialDelay = 5
    var maxDelay = 10

    val scope = CoroutineScope(Dispatchers.IO)

    /** The Remote Config holder, as SpamPhraseLoader reads it. */
    val remoteConfigRepository: FirebaseInstanceHolder get() = remoteConfigManager

    init {
        // Loads the remote config in the background as soon as the loader exists
        scope.launch(block = RemoteConfigLoadTask(this, null) as (suspend CoroutineScope.() -> Unit))
    }
}
