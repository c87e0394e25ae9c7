/*
 * Maps the current connection state and an event to the next state. Each branch casts state to the
 * type it expects and throws ClassCastException if it gets another type. New states are built
 * through registry.create, while the notify branches return registry.wrap of the unchanged state.
 * Retry waits hold a timer from scheduleRetry with a backoff delay, and that timer is disposed
 * when the wait ends in idle or destroyed.
 */
package com.walletconnect

// Each value of [i] selects one transition of the connection state machine.
class StateActionHandler(
    private val navigationState: NavigationState,
    private val registry: HandlerRegistry,
    private val i: Int,
) : (Any?, Any?) -> StateValue {
    override fun invoke(state: Any?, event: Any?): StateValue {
        return when (i) {
            0, 1 -> {
                if (i == 0) {
                    val session = NavigationState.openSession(navigationState)
                    return registry.create(state as IdleState, ConnectingState(session, 0), null)
                }

                NavigationState.notifyStateChange(navigationState)

                registry.wrap(state as IdleState)
            }

            2 -> {
                val waiting = state as RetryWaitState
                val session = NavigationState.openSession(navigationState)
                // Each reconnect adds one to the count: a wait holding count 2 connects with count
                // 3.
                registry.create(waiting, ConnectingState(session, waiting.retryCount + 1), null)
            }

            3, 4 -> {
                val waiting = state as RetryWaitState
                if (i == 3) {
                    NavigationState.notifyStateChange(navigationState)

                    registry.wrap(waiting)
                } else {
                    waiting.timer.dispose()

                    registry.create(waiting, IdleState, null)
                }
            }

            5 -> {
                val waiting = state as RetryWaitState
                waiting.timer.dispose()

                registry.create(waiting, DestroyedState, null)
            }

            6 -> {
                val connecting = state as ConnectingState

                // The delay depends on the attempt's retry count, which the wait state carries so
                // the next reconnect can increment it.
                val delayMillis = (navigationState.backoff as BackoffStrategy).delayMillisAt(connecting.retryCount)
                val timer = NavigationState.scheduleRetry(navigationState, delayMillis)

                registry.create(connecting, RetryWaitState(timer, connecting.retryCount, delayMillis), null)
            }

            7, 8 -> {
                val connected = state as ConnectedState

                if (i == 7) {
                    NavigationState.notifyStateChange(navigationState)
                    return registry.wrap(connected)
                }

                // For i == 8, the event's value decides the action: ShutdownWithReason shuts the
                // session down with its reason, ShutdownAndAbort cancels the socket under the
                // handle's lock, and anything else skips both. All three lead to NoOpSingleton.
                val value = (event as StateChangedEvent).value
                if (value is ShutdownWithReason) {
                    connected.session.handle.shutdown(value.shutdownReason)
                } else if (value == ShutdownAndAbort) {
                    val handle = connected.session.handle
                    synchronized(handle) { handle.socket.cancel() }
                }

                registry.create(connected, NoOpSingleton, null)
            }

            else -> {
                val connected = state as ConnectedState

                // Any other i moves a connected state straight into a retry wait, restarting
                // backoff at count 0.
                val delayMillis = (navigationState.backoff as BackoffStrategy).delayMillisAt(0)
                val timer = NavigationState.scheduleRetry(navigationState, delayMillis)

                registry.create(connected, RetryWaitState(timer, 0, delayMillis), null)
            }
        }
    }
}
