package com.walletconnect

/** An intent of the wallet personalization screen (PersonalizationIntent*, InitialState): E its events, S its state. */
interface UserIntent<E, S>

/** One partial change of a screen's state (the personalization screen's PartialStateChange*). */
interface StateChange<S> {
    fun reduce(viewState: S): S
}
