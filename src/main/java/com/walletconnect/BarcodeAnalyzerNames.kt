package com.walletconnect

import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch

/** A camera-frame reader that the camera screen hands each frame to, and closes with the screen (BarcodeAnalyzer). */
interface ImageAnalyzer {
    fun analyze(imageProxy: ImageProxy)
    fun close()
}

/** What DelayedCloseCoroutine closes once the scan delay has passed: the frame read. */
typealias ClosableResource = AutoCloseable

/** A task's result handed to a one-argument function (kind 17: BarcodeAnalyzer's codes to LambdaAdapter kind 20). */
class ListenerAdapter(@JvmField val kind: Int, @JvmField val target: Any?) : OnSuccessListener<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }
}

/**
 * Kind 0: BarcodeAnalyzer's scan, read or failed, closes its frame after the analyzer's delay, so the
 * camera hands on the next frame only then.
 */
class CompletionHandler<T>(@JvmField val kind: Int, @JvmField val owner: BarcodeAnalyzer, @JvmField val frame: ClosableResource) :
    OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        owner.scope.launch { DelayedCloseCoroutine(owner, frame).close() }
    }
}
