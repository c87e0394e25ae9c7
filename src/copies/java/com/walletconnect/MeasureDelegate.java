/*
 * Forwards measure calls to an IntrinsicMeasurePolicy. Every value of kind, including values
 * outside 0 to 2, reaches the same policy.measure call with the same arguments.
 */
package com.walletconnect;

public final class MeasureDelegate {
    /**
     * Selects a branch in measure. Values other than 0, 1 and 2 take the default branch.
     */
    public final int kind;
    public final IntrinsicMeasurePolicy policy;

    public MeasureDelegate(IntrinsicMeasurePolicy intrinsicMeasurePolicy, int i) {
        this.kind = i;
        this.policy = intrinsicMeasurePolicy;
    }

    public final MeasureResult measure(MeasureScope measureScope, androidx.compose.ui.node.d dVar, long j) {
        switch (this.kind) {
            case 0:
                return this.policy.measure(measureScope, dVar, j);
            case 1:
                return this.policy.measure(measureScope, dVar, j);
            case 2:
                return this.policy.measure(measureScope, dVar, j);
            default:
                return this.policy.measure(measureScope, dVar, j);
        }
    }
}
