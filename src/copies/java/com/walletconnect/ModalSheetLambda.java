/*
 * Holds the captured values for one of two no-argument callbacks. The constructor used fixes the
 * variant, and both variants reuse the same untyped fields. Variant 0 builds a SheetStateHolder
 * from the initial sheet value, animation spec, flag and onChange, then sets its density. Variant
 * 1, only when its flag is true, passes the float state's value to onChange, calls the second
 * callback with false and sets the second state to false; otherwise it does nothing.
 */
package com.walletconnect;

import androidx.compose.material.ModalBottomSheetValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalSheetLambda extends LambdaBase implements Function0 {

    public final int variant;
    public final Object value;
    public final Object contentState;
    public final Object scope;
    public final Function1 onChange;
    public final boolean flag;

    public ModalSheetLambda(boolean z, Function1 function1, Function1 function12, MutableState2 mutableState, MutableState mutableState2) {
        super(0);
        // Field mapping for variant 1: value is the second callback, contentState the float state
        // and scope the boolean state.
        this.variant = 1;
        this.flag = z;
        this.onChange = function1;
        this.value = function12;
        this.contentState = mutableState;
        this.scope = mutableState2;
    }

    public ModalSheetLambda(ModalBottomSheetValue modalBottomSheetValue, Density density, AnimationSpec animationSpec, Function1 function1, boolean z) {
        super(0);
        // Field mapping for variant 0: value is the sheet value, contentState the density and
        // scope the animation spec.
        this.variant = 0;
        this.value = modalBottomSheetValue;
        this.contentState = density;
        this.scope = animationSpec;
        this.onChange = function1;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        boolean z = this.flag;
        final Function1 function1 = this.onChange;
        Object obj2 = this.scope;
        final Object obj3 = this.contentState;
        final Object obj4 = this.value;
        switch (i) {
            case 0:
                SheetStateHolder sheetStateHolder = new SheetStateHolder((ModalBottomSheetValue) obj4, (AnimationSpec) obj2, z, function1);
                sheetStateHolder.density = (Density) obj3;
                return sheetStateHolder;
            default:
                if (z) {
                    function1.invoke(((MutableFloatState) ((MutableState2) obj3)).getFloatValue());
                    ((Function1) obj4).invoke(Boolean.FALSE);
                    ((MutableState) obj2).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
