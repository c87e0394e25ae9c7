/*
 * Fills, once when the class loads, a table from each FunctionClassKind ordinal to a case number:
 * Function 1, KFunction 2, SuspendFunction 3, KSuspendFunction 4. Each entry is set in its own
 * try, so a constant missing at run time leaves only its slot at 0 and does not stop class
 * loading.
 */
package com.walletconnect;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;

public abstract class FunctionClassKindMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$functions$FunctionClassKind;

    static {
        int[] iArr = new int[FunctionClassKind.values().length];
        try {
            iArr[FunctionClassKind.Function.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionClassKind.KFunction.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionClassKind.SuspendFunction.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionClassKind.KSuspendFunction.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$functions$FunctionClassKind = iArr;
    }
}
