package com.walletconnect;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.jvm.functions.Function2;

public abstract class PointerInputModifiers {
    public static final PointerInputState DEFAULT_POINTER_INPUT = new PointerInputState(EmptyDefaults.EMPTY, null);

    public static final Modifier2 suspendPointerInput(Modifier2 modifier2, Object key, Function2 block) {
        // Changing key restarts block, and the second key slot is always null.
        return modifier2.then(new SuspendPointerInputElement(key, null, block, 6));
    }
}
