/*
 * Routes a float to one of two targets chosen by kind. Kind 0 treats the target as an
 * AnchoredDragState, and any other kind passes the value to a ChainsRequest.
 */
package com.walletconnect;

public final class FloatSetter implements FloatSetterInterface {

    public FloatSetter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void setValue(float value) {
        switch (this.kind) {
            case 0:
                AnchoredDragState anchoredDragState = (AnchoredDragState) this.target;
                AnimationTarget animationTarget = anchoredDragState.animationTarget;
                // The drag state turns the incoming value into an offset. That offset is written
                // to the animation target's state, and its pending target is reset to 0.
                float offset = anchoredDragState.offsetForDelta(value);
                AnchoredDragState targetState = animationTarget.state;
                targetState.offsetState.setFloatValue(offset);
                targetState.pendingTarget.setFloatValue(0.0f);
                break;
            default:
                ((ChainsRequest) this.target).apply(value);
                break;
        }
    }

    public final int kind;
    public final Object target;
}
