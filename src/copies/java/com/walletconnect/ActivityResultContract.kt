/*
 * Builds the launch intents, optional shortcut answers and result parsing for four activity-result
 * contracts, chosen by the constructor's kind: 0 requests one permission, 1 captures an image to a
 * Uri, 2 launches an IntentSenderRequest, and any other value starts a barcode scan. A caller asks
 * getSynchronousResult first, which may answer without launching anything. Otherwise it launches
 * the intent from createIntent and passes the returned intent and result code to parseResult. All
 * three steps must use the same instance, since each method casts its input and reads extras
 * according to kind.
 */
package com.walletconnect

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.journeyapps.barcodescanner.CaptureActivity
import java.io.Serializable

/**
 * The kind is fixed per instance; an input of the wrong type for that kind makes the cast in its
 * branch throw ClassCastException.
 */
class ActivityResultContracts(val kind: Int) : ResultContract() {
    override fun createIntent(context: ActivityHost, input: Any?): Intent {
        return when (kind) {
            0 -> {
                // The single permission name is wrapped in a one-element array because the request
                // extra carries an array.
                val permissions = arrayOf(input as String)
                Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
            }
            1 -> {
                val uri = input as Uri
                Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri)
            }
            2 -> {
                var tt = input as IntentSenderRequest
                val intent = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                val e = tt.intent
                if (e != null) {
                    // Activity options found on the fill-in intent are moved onto the outer
                    // request intent and removed from the fill-in intent, so only the outer intent
                    // carries them.
                    val bundleExtra = e.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                    if (bundleExtra != null) {
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra)
                        e.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                        // The rebuild runs only when the fill-in intent has this fragment flag set
                        // to true; a missing flag counts as false.
                        if (e.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            // Rebuild the request without the fill-in intent
                            val d = tt.intentSender
                            val st = ConstraintBuffer(d)
                            st.tail = null
                            st.tailIndex = tt.flagValues
                            st.chunkSize = tt.requestCode
                            tt = st.build()
                        }
                    }
                }
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", tt)
                if (androidx.fragment.app.q.K(2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: $intent")
                }
                intent
            }
            else -> {
                val scan = input as ScanOptions
                // A missing capture activity is defaulted on the passed options object itself, so
                // later calls with the same options already see it set.
                if (scan.captureActivity == null) {
                    scan.captureActivity = CaptureActivity::class.java
                }
                val c1 = scan.captureActivity!!
                val intent = Intent(context, c1)
                intent.action = "com.google.zxing.client.android.SCAN"
                // Formats are joined with commas and no spaces, e.g. two formats A and B give
                // "A,B"; with null formats no SCAN_FORMATS extra is added.
                if (scan.formats != null) {
                    val builder = StringBuilder()
                    for (format in scan.formats!!) {
                        if (builder.isNotEmpty()) {
                            builder.append(',')
                        }
                        builder.append(format)
                    }
                    intent.putExtra("SCAN_FORMATS", builder.toString())
                }

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)

                // Each extra goes through the matching typed putExtra overload; boxed primitives
                // use the Serializable overload.
                for ((key, value) in scan.extras) {
                    when (value) {
                        is Int -> {
                            intent.putExtra(key, value as Serializable)
                        }
                        is Long -> {
                            intent.putExtra(key, value as Serializable)
                        }
                        is Boolean -> {
                            intent.putExtra(key, value as Serializable)
                        }
                        is Double -> {
                            intent.putExtra(key, value as Serializable)
                        }
                        is Float -> {
                            intent.putExtra(key, value as Serializable)
                        }
                        is Bundle -> {
                            intent.putExtra(key, value)
                        }
                        is IntArray -> {
                            intent.putExtra(key, value)
                        }
                        is LongArray -> {
                            intent.putExtra(key, value)
                        }
                        is BooleanArray -> {
                            intent.putExtra(key, value)
                        }
                        is DoubleArray -> {
                            intent.putExtra(key, value)
                        }
                        is FloatArray -> {
                            intent.putExtra(key, value)
                        }
                        is Array<*> -> {
                            // Only arrays whose runtime element type is String are stored as
                            // string arrays; any other object array is stored as its toString()
                            // text, not as its elements.
                            if (value.isArrayOf<String>()) {
                                @Suppress("UNCHECKED_CAST")
                                intent.putExtra(key, value as Array<String>)
                            } else {
                                intent.putExtra(key, value.toString())
                            }
                        }
                        else -> {
                            intent.putExtra(key, value.toString())
                        }
                    }
                }
                intent
            }
        }
    }

    /**
     * Only kind 0 can answer without launching: SyncResult(0, true) when the permission check
     * returns 0, else null. Every other kind returns null and so always launches.
     */
    override fun getSynchronousResult(context: ActivityHost, input: Any?): SyncResult? {
        when (kind) {
            0 -> {
                val s = input as String
                return if (ReceiverRegistrar.checkSelfPermission(context, s) == 0) SyncResult(0, true) else null
            }
            1 -> {
                val uri = input as Uri
                return null
            }
            else -> return null
        }
    }

    /**
     * Kinds 0 and 1 yield a Boolean, kind 2 wraps the intent and code in an ActivityResult, and
     * the scan kind yields a ScanIntentResult.
     */
    override fun parseResult(intent: Intent?, resultCode: Int): Any? {
        return when (kind) {
            0 -> {
                parseGrantResult(intent, resultCode)
            }
            1 -> {
                parseGrantResult(intent, resultCode)
            }
            2 -> {
                ActivityResult(intent, resultCode)
            }
            else -> {
                val result: ScanIntentResult
                // -1 is Activity.RESULT_OK; only then are the scan extras read, and a null intent
                // at this point makes intent!! throw.
                if (resultCode == -1) {
                    val contents = intent!!.getStringExtra("SCAN_RESULT")
                    val formatName = intent.getStringExtra("SCAN_RESULT_FORMAT")
                    val rawBytes = intent.getByteArrayExtra("SCAN_RESULT_BYTES")
                    val orientationExtra = intent.getIntExtra("SCAN_RESULT_ORIENTATION", Int.MIN_VALUE)
                    // Int.MIN_VALUE is the default given to getIntExtra, so it marks a missing
                    // orientation and is turned into null.
                    val orientation: Int? = if (orientationExtra == Int.MIN_VALUE) null else orientationExtra
                    val errorCorrectionLevel = intent.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL")
                    val imagePath = intent.getStringExtra("SCAN_RESULT_IMAGE_PATH")
                    result = ScanIntentResult(contents, formatName, rawBytes, orientation, errorCorrectionLevel, imagePath, intent)
                } else {
                    // On cancel or any other code every field is null, but the returned intent is
                    // still kept.
                    result = ScanIntentResult(null, null, null, null, null, null, intent)
                }
                result
            }
        }
    }

    /**
     * Kind 0 needs a non-null intent and RESULT_OK, then returns true if any grant result equals 0
     * (permission granted); e.g. [-1, 0] gives true, while a missing or empty array gives false.
     * Other kinds only check for RESULT_OK.
     */
    fun parseGrantResult(intent: Intent?, resultCode: Int): Boolean {
        var z = false
        return when (kind) {
            0 -> {
                if (intent == null || resultCode != -1) {
                    return false
                }
                val intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                if (intArrayExtra != null) {
                    for (grant in intArrayExtra) {
                        if (grant == 0) {
                            z = true
                            break
                        }
                    }
                }
                return z
            }
            else -> {
                return resultCode == -1
            }
        }
    }
}
