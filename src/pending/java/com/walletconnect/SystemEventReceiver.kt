/*
 * A BroadcastReceiver whose id decides which type target is cast to and which branch of onReceive
 * runs. The secondary constructors fix id 6 for a ConnectivityObserver, which is handled by the
 * else branch, and id 4 for a ChargingStateMonitor. register works only when target is a
 * MessagingSyncTask: it listens for connectivity changes on that task's context. The id 3 branch
 * later unregisters the receiver through that same context.
 */
package com.walletconnect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.telrivio.wallet.ui.auth.AuthActivity
import com.google.firebase.messaging.FirebaseMessaging

// id selects which owner in target the broadcast is routed to
class SystemEventReceiver(var id: Int, var target: Any?) : BroadcastReceiver() {

    constructor(target: ConnectivityObserver) : this(6, target)

    constructor(target: ChargingStateMonitor) : this(4, target)

    constructor(target: Any?, id: Int) : this(id, target)

    fun register() {
        // The debug line is written only when the FirebaseMessaging tag is loggable at debug
        // level.
        if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable(
                "FirebaseMessaging",
                3
            ))
        ) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        (target as MessagingSyncTask).getContext().registerReceiver(this, filter)
    }

    override fun onReceive(context:Context, intent:Intent) {
        when (id) {
            0 -> {
                (target as BroadcastCallbackHost).onBroadcast()
                return
            }
            1 -> {
                if ("android.net.conn.CONNECTIVITY_CHANGE" == intent.action) {
                    val internetConnection2 = context.getSystemService("connectivity") as ConnectivityManager
                    val internetConnection: NetworkInfo? = internetConnection2.activeNetworkInfo
                    // A null active network counts as disconnected, so the offline branch below
                    // runs.
                    val isConnected: Boolean = internetConnection?.isConnectedOrConnecting?: false
                    val internetConnection3 = target as AndroidNetworkListener
                    if (isConnected) {
                        // If the listener has no callback, neither branch changes the client.
                        val handler: NetworkChangeHandler? = internetConnection3.networkCallback as NetworkChangeHandler?
                        if (handler != null) {
                            val checksum = handler.client
                            checksum.logger.log("AndroidNetworkListener, onNetworkAvailable.")
                            (checksum.configuration as ClientConfiguration).offline = false
                            checksum.flush()
                            return
                        }
                        return
                    }
                    val googleHashCode = (internetConnection3.networkCallback as NetworkChangeHandler?)
                    if (googleHashCode != null) {
                        val checksum = googleHashCode.client
                        checksum.logger.log("AndroidNetworkListener, onNetworkUnavailable.")
                        (checksum.configuration as ClientConfiguration).offline = true
                    }
                }
                return
            }
            2 -> {
                (target as AuthActivity).finish()
                return
            }
            3 -> {
                val syncTask = target as MessagingSyncTask?
                if (syncTask != null && syncTask.isDeviceConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable(
                            "FirebaseMessaging",
                            3
                        ))
                    ) {
                        Log.d(
                            "FirebaseMessaging",
                            "Connectivity changed. Starting background sync."
                        )
                    }
                    val task = target as MessagingSyncTask
                    FirebaseMessaging.b(task, 0L)
                    (target as MessagingSyncTask).getContext().unregisterReceiver(this)
                    // Clearing target makes the null check above skip any broadcast that still
                    // arrives.
                    this.target = null
                }
                return
            }
            4 -> {
                if ("android.intent.action.BATTERY_CHANGED" == intent.action) {
                    // A missing plugged extra (-1) or 0 gives true, and any positive value gives
                    // false.
                    val isZero = !(intent.getIntExtra("plugged", -1) > 0)
                    (target as ChargingStateMonitor).handler.post(androidx.camera.camera2.internal.a(isZero, 4, this))
                }
                return
            }
            5 -> {
                val intentAction:String? = intent.action
                if ("android.intent.action.AIRPLANE_MODE" == intentAction) {
                    if (intent.hasExtra("state")) {
                        val dispatcher = target as com.squareup.picasso.b
                        dispatcher.h.sendMessage(
                            dispatcher.h.obtainMessage(10, (if (intent.getBooleanExtra("state", false)) 1 else 0), 0)
                        )
                    }
                } else if ("android.net.conn.CONNECTIVITY_CHANGE" == intentAction) {
                    val internetConnection4 = context.getSystemService("connectivity") as ConnectivityManager
                    val internetConnection5 = internetConnection4.activeNetworkInfo
                    val dispatcher = target as com.squareup.picasso.b
                    // The active NetworkInfo is sent as the message object and may be null.
                    dispatcher.h.sendMessage(dispatcher.h.obtainMessage(9, internetConnection5))
                }
                return
            }
            else -> {
                val extra:Bundle? = intent.extras
                if (extra != null) {
                    // A missing noConnectivity extra reads as false, which reports
                    // NetworkConnected. A broadcast with no extras at all changes nothing.
                    val bExtra = !extra.getBoolean("noConnectivity")

                    (target as ConnectivityObserver).status.update(if (bExtra) NetworkConnected else NetworkDisconnected)
                }
            }
        }
    }
}
