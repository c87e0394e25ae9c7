/*
 * Wraps a suspend pointer-input block as a Modifier element chained onto an existing modifier, and
 * holds an empty default pointer event.
 */
package com.walletconnect;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public abstract class PointerInputModifiers {
    /**
     * Holds no pointer changes and a null second argument, and is shared as one static instance.
     */
    public static final PointerEvent DEFAULT_POINTER_INPUT = new PointerEvent(CollectionsKt.emptyList(), null);

    public static final Modifier suspendPointerInput(Modifier modifier2, Object key, Function2 block) {
        // Changing key restarts block, and the second key slot is always null.
        return modifier2.then(new SuspendPointerInputElement(key, null, null, block));
    }
}
