/*
 * No-argument lambda whose behaviour depends on kind and on the type of source. Kind 0 returns
 * density.toPx(125) from an AnimatableState2 and throws IllegalArgumentException when no density
 * is attached. Other kinds call runAction and return Unit. In runAction, kind 1 invokes the
 * Function0 held in a ComposeStateHolder if there is one. Any other kind invokes a ChainsRequest's
 * onAction only while its busy state is false.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetAction extends LambdaBase implements Function0 {
    public final int kind;
    public final Object source;

    /**
     * source must match kind: an AnimatableState2 for 0, a ComposeStateHolder for 1, and a
     * ChainsRequest otherwise; a mismatch throws ClassCastException when invoked.
     */
    public SheetAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AnimatableState2 animatableState2 = (AnimatableState2) this.source;
                DensityProvider density = animatableState2.density;
                if (density != null) {
                    return density.toPx(125);
                }
                throw new IllegalArgumentException("SheetState did not have a density attached. Are you using SheetState with BottomSheetScaffold or ModalBottomSheet component?".toString());
            case 1:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 1:
                Function0 function0 = (Function0) ((ComposeStateHolder) obj).getValue();
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                ChainsRequest chainsRequest = (ChainsRequest) obj;
                if (!((Boolean) chainsRequest.busyState.getValue()).booleanValue()) {
                    Function0 function02 = chainsRequest.onAction;
                    if (function02 != null) {
                        function02.invoke();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
