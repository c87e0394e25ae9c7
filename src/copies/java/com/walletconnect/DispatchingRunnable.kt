/*
 * Packs many small deferred actions into one Runnable. kind picks the branch, receiver is the
 * object acted on, and first and second are its two arguments. Each argument is cast to the type
 * that branch expects, so a wrong type fails with ClassCastException when the Runnable runs, not
 * when it is built. The branches cover camera callback registration, surface preparation, swapping
 * observable values, choosing between release and notify, surface requests, emoji font loading,
 * task completion, intent handling and delivery of HTTP callbacks. Any kind without its own branch
 * is treated as delivery of an HTTP failure.
 */
package com.walletconnect

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.util.Size
import android.view.Surface
import android.view.View

import androidx.fragment.app.c
import androidx.fragment.app.e

import com.appsflyer.internal.AFa1eSDK
import com.google.android.gms.common.util.BiConsumer

import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor

class DispatchingRunnable(val kind: Int, val receiver: Any?, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        when(kind){
            0->{
                (receiver as CameraCaptureHost).apply {
                    val executor = first as Executor
                    val callback = second as CameraCallback
                    // The callback goes into the list, and the same registry maps it to the
                    // executor it came with.
                    callbackRegistry.run{
                        callbacks.add(callback)
                        executors[callback] = executor
                    }
                }
            }
            1->{
                (receiver as CaptureSession).apply {
                    CameraSessionHelper.onSurfacePrepared(device, first as CameraCaptureSession, second as Surface)
                }
            }
            3->{
                (receiver as LiveDataOwner).apply {
                    val valueHolder = first as ValueHolder?
                    val me = second as ValueHolder

                    // A null first value means there is no earlier holder to remove. Otherwise the
                    // old holder is removed before the new one is applied.
                    if(valueHolder != null){
                        (liveData as ObservableData).remove(valueHolder)
                    }

                    (liveData as ObservableData).update(me)
                }
            }
            4->{
                (receiver as TextureOwner).apply {
                    val release = first as Runnable
                    val notify = second as Runnable

                    // Exactly one of the two runnables runs, chosen by isReleased at the moment
                    // this branch executes.
                    if(isReleased){
                        release.run()
                    }else{
                        notify.run()
                    }

                }
            }
            5->{
                (receiver as IdentitySink).apply {
                    NullChecks.throwIfNotNull(pending)
                }
            }
            6->{
                (receiver as EntryDispatcher).apply {
                    dispatch(first as EntryKey, second as Map.Entry<*, *>)
                }
            }
            7->{
                (receiver as SurfaceHolderController).apply {
                    val request = first as SurfaceRequest
                    val callback = second as SurfaceCallback
                    holderCallback.run {
                        // reset() runs before either path, so state from an earlier request is
                        // cleared first.
                        reset()
                        // A pending reset wins. The new request is cancelled and completed with
                        // null, and the flag is cleared so that the next request goes ahead.
                        if(pendingReset){
                            pendingReset = false
                            request.markCancelled()
                            request.completer.set(null)
                        }else{
                            surfaceRequest = request
                            this.callback = callback
                            val resolution: Size = request.resolution
                            targetSize = resolution
                            surfaceSet = false
                            // If no usable surface is ready yet, the holder is given the requested
                            // size, such as 1280x720, and the code waits for a surface of that
                            // size.
                            if(!tryToComplete()){
                                Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                                owner.surfaceView.holder.setFixedSize(resolution.width, resolution.height)
                            }
                        }
                    }
                }
            }
            8->{
                (receiver as EmojiLoader).apply{
                    val callback = first as EmojiCallback
                    val executor = second as ThreadPoolExecutor
                    // Any failure, including the case where no provider is found, goes to
                    // callback.onFailed, and the executor is then shut down.
                    try {
                        val provider =
                            EmojiProviderLookup.find(context)
                                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                        (provider.loader as FontRequestLoader).run {
                            // The executor is stored under the loader's lock before load starts.
                            synchronized(lock){
                                this.executor = executor
                            }
                        }
                        provider.loader.load(
                            FontLoadCallback(
                                callback,
                                executor
                            )
                        )
                    }catch (e:Throwable){
                        callback.onFailed(e)
                        executor.shutdown()
                    }
                }
            }
            9->{
                @Suppress("UNCHECKED_CAST")
                (receiver as MutableList<FragmentOperation>).apply {
                    val operation = first as FragmentOperation
                    // The operation is passed on only while the list still holds it. remove drops
                    // one occurrence, so once the last copy is gone, later runs for it do nothing.
                    if(contains(operation)) {
                        remove(operation)
                        e.a(operation)
                    }
                }
            }
            10->{
                TransitionImpl.setEpicenter(first as View, second as Rect)
            }
            11->{
                (receiver as e).apply {
                    a.endViewTransition(first as View)
                    (second as c).a()
                }
            }
            12->{
                AFa1eSDK.d(receiver as AFa1eSDK, first as Context, second as Intent)
            }
            13->{
                val callable = receiver as Callable<*>
                val executor = first as Executor
                val completion = second as TaskCompletion
                val executorService: ExecutorService = TaskExecutors.executor

                // Both a call() that throws and a result that is not a PendingTask end up as an
                // exception on the completion.
                try {
                    (callable.call() as PendingTask).addListener(executor, CompletionForwarder(1, completion))
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            14->{
                (receiver as IntentHandlerService).apply {
                    val intent = first as Intent
                    val completion = second as TaskCompletion
                    // The finally block sets the result to null even when handleIntent throws. The
                    // throwable still propagates afterwards.
                    try {
                        handleIntent(intent)
                    } finally {
                        completion.setResult(null)
                    }
                }
            }
            15->{
                @Suppress("UNCHECKED_CAST")
                (receiver as BiConsumer<String, RemoteValue>).apply{
                    accept(first as String, second as RemoteValue)
                }
            }
            16->{
                (receiver as ChainedCallback).apply{
                    val callback = first as ResponseCallback
                    val response = second as HttpResponse
                    val httpCall = call as HttpCall
                    // A cancelled transmitter turns a received response into a failure carrying
                    // IOException("Canceled").
                    if(httpCall.transmitter.isCanceled()){
                        callback.onFailure(httpCall, IOException("Canceled"))
                    }else{
                        callback.onResponse(httpCall, response)
                    }
                }
            }
            else->{
                (receiver as ChainedCallback).apply{
                    val callback = first as ResponseCallback
                    val exception = second as Throwable
                    callback.onFailure(call as HttpCall, exception)
                }
            }
        }
    }
}
