/*
 * A Runnable that carries a code, a target and an argument, and when run delivers them to one
 * callback chosen by variant. Variants 0 and 1 go to an activity-result registry, 2 and 3 to
 * camera session and device callbacks, and the rest to a k method on another target.
 */
package com.walletconnect

import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice

class ic2(code: Int, variant: Int, target: Any?, argument: Any?) : Runnable {
    val d: Int = variant
    val e: Any? = target
    val s: Int = code
    val B: Any? = argument

    constructor(target: Any?, closeable: AutoCloseable, code: Int, variant: Int) : this(code, variant, target, closeable)

    override fun run() {
        when (d) {
            0 -> {
                val registry: tc = e as jc2
                val result = (B as bc).f()
                val key = registry.a.get(s) as String?
                if (key != null) {
                    val callbackAndContract = registry.e.get(key) as qc?
                    val callback = callbackAndContract?.a
                    if (callback == null) {
                        registry.g.remove(key)
                        registry.f.put(key, result)
                    } else {
                        // registry.d.remove returns true only if the key was still present, so
                        // each key delivers at most once. With no callback registered, the result
                        // is stored in registry.f and the key leaves registry.g.
                        if (registry.d.remove(key)) {
                            callback.d(result)
                        }
                    }
                }
            }
            1 -> {
                val registry: tc = e as jc2
                val exception = B as IntentSender.SendIntentException
                // The exception is reported as result code 0, with the intent carrying it as an
                // extra.
                registry.a(
                    s,
                    0,
                    Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                )
            }
            2 -> (e as j81).a.onCaptureSequenceAborted(B as CameraCaptureSession, s)
            3 -> (e as b91).a.onError(B as CameraDevice, s)
            4 -> (e as vb3).c.k(s, B)
            else -> (e as y59).k(s, B)
        }
    }
}
