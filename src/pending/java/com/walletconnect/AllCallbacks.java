package com.walletconnect;

/**
 * Combines many callback interfaces so that one object can serve as any of them.
 */
public interface AllCallbacks extends Function0, Function1, Function2, FunctionEleven, Function3, Function4, Function5, Function6, Function8, Function9, Function10, Function12, SuspendFunction2, Function13, Function14, ComposableFunction3, CursorFunction, SuspendFunction5, Function15, Function7, Function16, ChainedListener, FunctionMarker, Listener2 {
}
