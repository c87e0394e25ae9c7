/*
 * Turns pointer presses into events for an optional response sink and into calls to the press and
 * release handlers. The constructor creates a child scope node and keeps it as pointerInput;
 * pointer events and input cancellation are forwarded to that node, and config changes and resets
 * both cancel input. The shared state is pendingEvent, the Anchor of the press in progress. A
 * press-down dismisses any older anchor and sends a new one, a press-up dequeues it, and a cancel
 * or detach dismisses it; each of these clears or replaces the field.
 */
package com.walletconnect

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

abstract class PointerInputNode(
  var ownerScope: Function1<*, *>,
  var enabled: Boolean,
  var eventSender: ResponseSink?,
  var handler: Function0<Unit>,
  var pressHandler: ComposableFunction3,
  var releaseHandler: ComposableFunction3,
  var modeFlag: Boolean,
) : PointerNodeBase(), PointerInputModifier2, PointerEventHandler {
  val queue: EventQueue = EventQueue()
  val eventChannel: Channel<Any>
  var dispatching: Boolean = false
  /**
   * Holds at most one outstanding press, so every start sent to the sink is later followed by
   * either a dismiss or a dequeue for that anchor.
   */
  var pendingEvent: Anchor? = null

  val pointerInput: PointerInputScope
  val startCallback: PressStartCallback = PressStartCallback(this, 0)
  val stopCallback: PressStopCallback = PressStopCallback(0, this)

  init {
    val launcher = ScopedJobLauncher(this, null)
    val coroutineScope = PointerInputModifiers.DEFAULT_POINTER_INPUT
    val inputNode = CoroutineScopeImpl(launcher)
    // The child is registered with this node before it is stored, so the casts in onPointerEvent
    // and cancelInput always find the same CoroutineScopeImpl instance.
    addChild(inputNode)
    this.pointerInput = inputNode
    this.eventChannel = Channel<Any>(Channel.UNLIMITED)
  }

  final override fun handlesOutOfBounds(): Boolean {
    return false
  }

  final override fun onDetached() {
    dispatching = false
    // onDetached cannot suspend, so this path uses trySend; the result is ignored and pendingEvent
    // is cleared whether or not the dismiss was delivered.
    cancelPending()
  }

  // Drops the pending event without suspending
  fun cancelPending() {
    val event = pendingEvent
    if (event != null) {
      eventSender?.trySend(ActionDismiss(event))
      pendingEvent = null
    }
  }

  // Dismisses the pending event and notifies the release handler with the default value
  suspend fun CoroutineScope.awaitPressCancel() {
    pendingEvent?.let { event ->
      eventSender?.send(ActionDismiss(event))
      pendingEvent = null
    }

    // Runs even when no press was pending, passing the default time instead of a real release
    // time.
    releaseHandler(
      this,
      TimeHolder(TimeHolder.DEFAULT)
    )
  }

  // Replaces any pending event with a new one and notifies the press handler
  suspend fun CoroutineScope.awaitPressDown(down: LongWrapper) {
    if (pendingEvent != null) {
      eventSender?.send(ActionDismiss(pendingEvent!!))
    }

    val startEvent = Anchor()
    eventSender?.send(startEvent)
    pendingEvent = startEvent
    pressHandler(
      this,
      TimeMillis(down.value)
    )
  }

  // Completes the pending event and notifies the release handler
  suspend fun CoroutineScope.awaitPressUp(up: LongWrapperUp) {
    pendingEvent?.let { event ->
      eventSender?.send(ActionDequeue(event))
      pendingEvent = null
    }

    releaseHandler(
      this,
      TimeHolder(up.value)
    )
  }

  final override fun onRefresh() {
  }

  final override fun onPointerEvent(
    event: PointerInputState,
    pass: PointerEventPass,
    bounds: Long,
  ) {
    (this.pointerInput as CoroutineScopeImpl).onPointerEvent(event, pass, bounds)
  }

  final override fun cancelInput() {
    (this.pointerInput as CoroutineScopeImpl).cancelInput()
  }

  final override fun onConfigChange() {
    // A configuration change is handled the same way as a reset.
    this.cancelInput()
  }

  final override fun onReset() {
    this.cancelInput()
  }
}
