/*
 * Stand-in for the WalletConnect Android core SDK's CoreClient (com.walletconnect:android-core; not
 * to be had here). It keeps the app's metadata and relay address; the relay server can't be reached
 * from here, so an automatic connection reports a connection error through onError.
 */
package com.walletconnect.android

import android.app.Application
import com.walletconnect.android.relay.ConnectionType
import java.net.ConnectException

object CoreClient {
    var metaData: Core.Model.AppMetaData? = null
        private set
    var relayServerUrl: String? = null
        private set

    fun initialize(
        metaData: Core.Model.AppMetaData,
        relayServerUrl: String,
        connectionType: ConnectionType,
        application: Application,
        onError: (Core.Model.Error) -> Unit,
    ) {
        this.metaData = metaData
        this.relayServerUrl = relayServerUrl
        if (connectionType == ConnectionType.AUTOMATIC) onError(Core.Model.Error(relayUnreachable()))
    }

    /** The error of every call that needs the relay server. */
    internal fun relayUnreachable(): Throwable =
        ConnectException("The relay server ${relayServerUrl?.substringBefore('?') ?: "(not initialized)"} can't be reached")
}
