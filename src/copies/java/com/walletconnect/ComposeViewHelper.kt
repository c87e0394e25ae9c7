/*
 * Attaches composable content to a host view. It reuses an existing composition root child and the
 * holder stored in that view's tag, so repeated calls replace the content rather than adding
 * views. The first call in the process also starts the global snapshot apply loop and registers a
 * write observer that feeds it.
 */
package com.walletconnect

import android.view.ViewGroup
import com.telrivio.wallet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object ComposeViewHelper {

    @JvmField
    val WRAP_CONTENT_PARAMS = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    @JvmStatic
    fun ComposeHostView.setComposeContent(
        parent: CompositionParent,
        content: ComposableContent,
    ): WrappedCompositionHolder {
        // One-time registration of the global snapshot write observer
        if (SnapshotManager.started.compareAndSet(false, true)) {
            // The write observer sends into this channel, which buffers one element, and the loop
            // launched on the main dispatcher consumes from it.
            val applyChannel = Channel<Any?>(1)
            CoroutineScope(UiDispatchers.main.value as UiDispatcher).launch(
                block = SnapshotApplyLoop(applyChannel, null) as suspend CoroutineScope.() -> Unit
            )
            val writeObserver = SnapshotWriteNotifier(applyChannel, 0)
            // Registration is done under the snapshot lock because the observer list is shared
            // global state.
            synchronized(SnapshotState.lock) {
                SnapshotState.globalWriteObservers =
                    CollectionHelpers.plusElement(writeObserver, SnapshotState.globalWriteObservers as Collection<*>)
            }
            SnapshotState.advanceGlobalSnapshot(SnapshotActions.noop)
        }
        // With no children, the host is cleared and a new root view is created. An existing first
        // child is reused only if it is a composition root view.
        val existingComposeView = if (childCount > 0) getChildAt(0) as? ComposeRootView else {
            removeAllViews()
            null
        }
        val composeView: ComposeRootView = (existingComposeView ?: ComposeRootView(context, parent.effectContext()).also {
            addView(it.view, WRAP_CONTENT_PARAMS)
        })
        val applier = NodeApplier(composeView.root)
        val compositionDefaults = CompositionDefaults.instance
        // A new composition is built on every call, but a holder already found in the view's tag
        // takes precedence and receives the new content.
        return CompositionInstance(parent, applier)
            .let { composition ->
                val original = composeView.view.getTag(R.id.wrapped_composition_tag) as? WrappedCompositionHolder
                    ?: WrappedCompositionHolder(composeView, composition)
                        .also {
                            composeView.view.setTag(
                                R.id.wrapped_composition_tag,
                                it
                            )
                        }
                original.setContent(content)
                original
            }
    }
}
