/*
 * The kind and target fields select how each interface method behaves, and target is cast to
 * whatever type that method expects, so a mismatched pair throws ClassCastException. apply decodes
 * fetch results for kind 7 and delegates to a DataMapper otherwise. then(Any?) completes at once
 * for kind 5, or sets an installation auth header. then(PendingTask) handles report enqueuing (2),
 * latch release (3) or registration token extraction. The markup visitor appends text nodes to a
 * StringBuilder.
 */
package com.walletconnect

import android.os.Bundle
import android.util.Log
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.CountDownLatch

class MultiModeCallback(val kind: Int, val target: Any) :
    ValueMapper, ProviderHandler, TaskContinuation, MarkupNodeVisitor, SuccessStep {
    override fun apply(p1: Any): Any {
        return when(kind) {
            7 -> {
                val decodeTool = target as WebSocketEventMapper
                val fetchState = p1 as FetchState

                // The cast assumes a success state. Any other FetchState throws here, outside
                // runCatching, so it is not turned into a DecodeFailure.
                val state = fetchState as FetchSuccess

                runCatching{
                    val response = state.data

                    // Decoder exceptions are caught and returned as DecodeFailure instead of being
                    // thrown.
                    DecodeSuccess(decodeTool.decoder.decode(response))
                }.fold(onSuccess = {it}, onFailure = { DecodeFailure(it)})
            }

            else -> {
                (target as DataMapper).getMap(p1 as MappableData)
            }
        }
    }

    override fun handle(p1: ComponentProvider) {
        val proxy = target as NativeComponentProxy

        CrashLogger.instance.debug("Crashlytics native component now available.", null)
        // The provided component replaces whatever the proxy's reference held.
        proxy.componentRef.set(
            p1.get() as NativeComponent
        )
    }

    override fun exit(p1: MarkupNode, p2: Int) {

    }

    override fun enter(p1: MarkupNode, p2: Int) {
        val out = target as StringBuilder
        // Only script, comment and character-data nodes add text. Other nodes return early, so
        // elements contribute nothing themselves.
        val str = when (p1) {
            is ScriptDataNode -> p1.wholeData()
            is CommentNode -> p1.wholeData()
            is CharacterDataNode -> p1.wholeData()
            else -> return
        }
        out.append(str)
    }

    override fun then(p1: Any?): PendingTask {
        when(kind) {
            5 -> {
                val value = target as PendingValue

                return TaskResults.completed(value)
            }
            else -> {
                val con = target as HttpURLConnection
                val idAndToken = p1 as AuthToken

                // The header is set on the connection as a side effect; the returned completed
                // task carries null.
                con.setRequestProperty("X-Goog-Firebase-Installations-Auth", idAndToken.token);
                return TaskResults.completed(null)
            }
        }
    }

    @Throws(IOException::class)
    override fun then(p1: PendingTask): Any? {
        return when(kind) {
            2 -> {
                if (p1.isSuccessful()) {
                    val report = p1.result() as QueuedReport
                    CrashLogger.instance.debug(
                        "Crashlytics report successfully enqueued to DataTransport: " + report.sessionId,
                        null
                    )
                    val reportFile = report.file
                    // A failed delete only logs a warning. The result is still true, because the
                    // report was enqueued.
                    if (reportFile.delete()) {
                        CrashLogger.instance.debug("Deleted report file: " + reportFile.path, null)
                    } else {
                        CrashLogger.instance.warn(
                            "Crashlytics could not delete report file: " + reportFile.path,
                            null
                        )
                    }
                    true
                } else {
                    CrashLogger.instance.warn(
                        "Crashlytics report could not be enqueued to DataTransport",
                        p1.exception()
                    )
                    false
                }
            }

            3 -> {
                val latch = target as CountDownLatch

                // Releases one count of the latch so a waiting thread can proceed.
                latch.countDown()
                null
            }

            else -> {
                // A null result bundle is treated as no response and becomes
                // SERVICE_NOT_AVAILABLE.
                val extras = p1.resultChecked() as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
                val token =
                    extras.getString("registration_id") ?: extras.getString("unregistered")
                if (token != null) {
                    token
                } else {
                    val error = extras.getString("error")
                    // An error of RST maps to INSTANCE_ID_RESET, and any other error string is
                    // thrown as-is. A bundle with neither a token nor an error is logged with its
                    // contents and then reported as SERVICE_NOT_AVAILABLE.
                    if ("RST" == error)
                        throw IOException("INSTANCE_ID_RESET")
                    if (error != null)
                        throw IOException(error)
                    Log.w("FirebaseMessaging", "Unexpected response: $extras", Throwable())
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
        }
    }

}
