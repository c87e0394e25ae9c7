/*
 * Layout modifier node that measures through a caller-supplied three-argument function. Method e
 * passes that function the measure scope, the measurable and the constraints wrapped in hk2, then
 * casts the result to the measure result type. The four intrinsic size methods pass this node to
 * shared helpers in androidx.compose.ui.node.a.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function3;

public final class LayoutModifierImpl extends fn7 implements ck6 {
    /**
     * Not final, so the block can be replaced on an existing node, and the next call to e uses the
     * new block.
     */
    public Function3 measureBlock;

    public LayoutModifierImpl(Function3 measureBlock) {
        this.measureBlock = measureBlock;
    }

    @Override
    public final int i(bw5 intrinsicScope, fd7 measurable, int size) {
        return androidx.compose.ui.node.a.a(this, intrinsicScope, measurable, size);
    }

    @Override
    public final int h(bw5 intrinsicScope, fd7 measurable, int size) {
        return androidx.compose.ui.node.a.b(this, intrinsicScope, measurable, size);
    }

    @Override
    public final kd7 e(ld7 measureScope, fd7 measurable, long constraints) {
        // Constraints arrive packed in a long and are boxed in hk2 because the function takes
        // objects.
        return (kd7) this.measureBlock.invoke(measureScope, measurable, new hk2(constraints));
    }

    @Override
    public final int f(bw5 intrinsicScope, fd7 measurable, int size) {
        return androidx.compose.ui.node.a.c(this, intrinsicScope, measurable, size);
    }

    @Override
    public final int d(bw5 intrinsicScope, fd7 measurable, int size) {
        return androidx.compose.ui.node.a.d(this, intrinsicScope, measurable, size);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LayoutModifierImpl(measureBlock=");
        sb.append(this.measureBlock);
        sb.append(')');
        return sb.toString();
    }
}
