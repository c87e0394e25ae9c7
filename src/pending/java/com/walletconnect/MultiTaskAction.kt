/*
 * One object implements several callback interfaces. Which interface method is called, together
 * with kind, selects the branch, and first and second are cast to whatever that branch expects.
 * The branches end a fragment animator, chain two component filters, delete stored events or
 * record dropped ones, and finish image or intent handling. Others continue tasks for broadcast
 * forwarding, request deduplication and config fetches, or start camera setup steps that take a
 * completer and return a label. A payload that does not fit its branch fails at the casts.
 */
package com.walletconnect

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.Surface
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.common.util.PlatformVersion
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch

/**
 * Shared callback object; [kind] selects which action runs, with [first] and [second]
 * holding the captured values for that action.
 */
class MultiTaskAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : ContinuationCallback, Formatter, CancelListener, GuardedAction, Task, ComponentFilter, CompletionListener {

    /**
     * Ignores kind. The animator is ended before logging, and the verbose message appears only
     * when q.K(2) returns true.
     */
    override fun onCancel() {
        val animator = first as Animator
        val operation = second as FragmentOperation
        animator.end()
        if (androidx.fragment.app.q.K(2)) {
            Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
        }
    }

    /**
     * Applies first and then second to the same spec.
     */
    override fun apply(spec: ComponentSpec) {
        (first as ComponentFilter).apply(spec)
        (second as ComponentFilter).apply(spec)
    }

    override fun execute(): Any? {
        when (kind) {
            // Kind 10 deletes the events whose ids were passed, skipping the database entirely
            // when the id collection is empty.
            10 -> {
                val worker = first as UploadWorker
                val eventIds = second as Iterable<*>
                val store = worker.eventStore
                if (eventIds.iterator().hasNext()) {
                    val rawQuery = "DELETE FROM events WHERE _id in " + EventStore.toIdList(eventIds)
                    store.database().compileStatement(rawQuery).execute()
                }
                return null
            }
            else -> {
                // Any other kind records each map entry as dropped with reason INVALID_PAYLOD.
                // {"a": 3} yields one record of count 3 for key "a", and every value must be an
                // Int.
                val worker = first as UploadWorker
                val droppedCounts = second as Map<*, *>
                for (entry in droppedCounts.entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    val key = entry.key as String
                    worker.healthStore.recordDropped(DroppedEventRecord(count, key, reason))
                }
                return null
            }
        }
    }

    override fun onComplete(task: TaskResult<*>) {
        when (kind) {
            // Kind 0 only launches processing in the analyzer's scope, so onComplete returns
            // before the image is processed. Other kinds handle the intent on the calling thread.
            0 -> {
                val analyzer = first as ImageAnalyzer
                val image = second as ImageFrame
                analyzer.scope.launch { analyzer.processImage(image) }
            }
            else -> {
                val processor = first as MessageIntentProcessor
                val intent = second as Intent
                processor.handleIntent(intent)
            }
        }
    }

    override fun then(task: TaskResult<*>): Any? {
        when (kind) {
            13 -> {
                val context = first as Context
                val intent = second as Intent
                // The service is bound and a continuation chained only on Android O or later with
                // an Int result of 402. Otherwise the task is returned unchanged.
                return if (PlatformVersion.isAtLeastO() && (task.resultValue() as Int) == 402) {
                    BroadcastForwarder.bindToService(context, intent)
                        .continueWithTask(IndexedExecutor(8), IndexedContinuation(18))
                } else {
                    task
                }
            }
            14 -> {
                val deduplicator = first as RequestDeduplicator
                val key = second as String
                // Kind 14 removes the key under the deduplicator's lock, so once this runs the key
                // is no longer pending. The task itself passes through.
                synchronized(deduplicator) {
                    deduplicator.pendingRequests.remove(key)
                    return task
                }
            }
            15 -> {
                val handler = first as FetchHandler
                val headers = second as Map<*, *>
                // Kind 15 delegates to fetchFromBackend with 0L as first argument and the given
                // headers.
                return handler.fetchFromBackend(0L, task, headers)
            }
            else -> {
                // Other kinds record the fetch outcome and return the task unchanged.
                updateFetchStatus(task)
                return task
            }
        }
    }

    /** Stores the outcome of a config fetch in the fetch metadata. */
    private fun updateFetchStatus(task: TaskResult<*>) {
        val handler = first as FetchHandler
        val fetchTime = second as Date
        // On success, status -1 and the fetch time in milliseconds are written together under the
        // metadata lock.
        if (task.isSuccessful()) {
            val metadata = handler.fetchMetadata
            synchronized(metadata.lock) {
                metadata.prefs.edit()
                    .putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchTime.time)
                    .apply()
            }
        } else {
            val error = task.exceptionOrNull()
            // A failed task without an exception leaves the metadata untouched. Throttling and
            // other errors are marked separately.
            if (error != null) {
                val throttled = error is ThrottledFetchException
                val metadata = handler.fetchMetadata
                if (throttled) {
                    metadata.markFetchThrottled()
                } else {
                    metadata.markFetchFailed()
                }
            }
        }
    }

    /**
     * Each branch passes the completer on, to a task, runnable, reference or consumer, and returns
     * a descriptive label string.
     */
    override fun convert(completer: TaskDispatcher): String {
        when (kind) {
            0 -> {
                val controller = first as CaptureController
                val queue = second as CaptureQueue
                queue.submit(StillCaptureTask(controller, completer))
                return "submitStillCapture"
            }
            2 -> {
                val cameraX = first as androidx.camera.core.a
                val context = second as Context
                val executor: Executor = cameraX.d
                // The timestamp is read before the runnable is queued and is passed into it.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                executor.execute(CameraInitRunnable(cameraX, context, executor, completer, elapsedRealtime, 1))
                return "CameraX initInternal"
            }
            3 -> {
                val request = first as PreviewSurfaceRequest
                val completerRef = second as AtomicReference<TaskDispatcher>
                // The completer is only stored here, so this call completes nothing itself. The
                // label carries the request's hash code.
                completerRef.set(completer)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
            4 -> {
                val action = first as DispatchAction
                val request = second as ImageProcessRequest
                (action.payload as Executor).execute(IndexedRunnable(5, action, request, completer))
                return "InternalImageProcessor#process " + request.hashCode()
            }
            5 -> {
                val provider = first as CameraProviderHolder
                val cameraX = second as androidx.camera.core.a
                // The init future is chained and given its listener while holding the provider
                // lock. The listener's DispatchAction, kind 9, receives the completer and cameraX.
                synchronized(provider.lock) {
                    val future = ChainedFuture.from(provider.initFuture)
                        .transformAsync(IndexedTransform(2, cameraX), Helpers.directExecutor())
                    val callback = DispatchAction(9, provider, completer, cameraX)
                    val executor = Helpers.directExecutor()
                    future.addListener(CallbackRunnable(future, callback), executor)
                    return "ProcessCameraProvider-initializeCameraX"
                }
            }
            else -> {
                val preview = first as TextureViewPreview
                val surface = second as Surface
                CameraLog.debug("TextureViewImpl", "Surface set on Preview.")
                // The completer is wrapped in IndexedConsumer with kind 1 and passed as the
                // consumer to provideSurface.
                preview.surfaceRequest.provideSurface(surface, Helpers.directExecutor(), IndexedConsumer(1, completer))
                return "provideSurface[request=" + preview.surfaceRequest + " surface=" + surface + "]"
            }
        }
    }
}
