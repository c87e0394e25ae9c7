/*
 * Gives a measure-time scope that forwards density, font scale, layout direction and layout calls
 * to the state's scope object, and adds subcomposition by slot id. subcompose reuses a node
 * already registered for the slot when it can. Otherwise it records the slot id at the state's
 * post-lookahead index, precomposes the content when no precomposed node exists, notifies the root
 * and returns that node's measurables flagged as subcomposed. Each call advances the shared index,
 * so the order of calls decides which position each slot id takes.
 */
package com.walletconnect;

import androidx.compose.ui.node.LayoutNode$LayoutState;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubcomposeMeasureScopeImpl implements SubcomposeScope, MeasuringScope {

    /**
     * Taken from the owner's scope at construction, and every unit conversion and layout call goes
     * through it.
     */
    public final SubcompositionScope delegate;

    public final SubcompositionsState owner;

    public SubcomposeMeasureScopeImpl(SubcompositionsState state) {
        this.owner = state;
        this.delegate = state.scope;
    }

    @Override
    public final long toSp(float f) {
        return this.delegate.toSp(f);
    }

    @Override
    public final float toDp(int i) {
        // Divides pixels by density, so 30 px at density 3 gives 10 dp.
        return i / this.delegate.density;
    }

    @Override
    public final float toDp(float f) {
        return f / this.delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.fontScale;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final float toPx(float f) {
        // Multiplies by density, so 10 dp at density 2.5 gives 25 px.
        return this.delegate.getDensity() * f;
    }

    @Override
    public final int roundToPx(long j) {
        return this.delegate.roundToPx(j);
    }

    @Override
    public final float getDensity() {
        return this.delegate.density;
    }

    @Override
    public final int roundToPx(float f) {
        return DensityMath.roundToPx(f, this.delegate);
    }

    @Override
    public final long toSize(long j) {
        return DensityMath.toSize(j, this.delegate);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.layoutDirection;
    }

    @Override
    public final float toPx(long j) {
        return DensityMath.toPx(j, this.delegate);
    }

    @Override
    public final long toDpSize(long j) {
        return DensityMath.toDpSize(j, this.delegate);
    }

    @Override
    public final MeasureOutcome layout(int i, int i2, Map map, Function1 function1) {
        // Size, map and placement function reach the scope's layout unchanged.
        return this.delegate.layout(i, i2, map, function1);
    }

    @Override
    public final float toDp(long j) {
        return FontScaleMath.toDp(j, this.delegate);
    }

    @Override
    public final List subcompose(Object obj, Function2 suspendFunction2) {
        List l;
        androidx.compose.ui.node.b bVar = (androidx.compose.ui.node.b) this.owner.nodesBySlotId.get(obj);
        // A node already mapped to this slot id whose l() result is non-null answers directly,
        // skipping all the bookkeeping below.
        if (bVar == null || (l = bVar.l()) == null) {
            ObjectArrayList2 slotIds = this.owner.postLookaheadComposedSlotIds;
            int size = slotIds.size;
            SubcompositionsState state = this.owner;
            int i = state.currentPostLookaheadIndex;
            // The index may equal the list size but never exceed it: with size 3, index 3 appends
            // and index 1 overwrites position 1.
            if (!(size >= i)) {
                throw new IllegalArgumentException("Error: currentPostLookaheadIndex cannot be greater than the size of the".concat("postLookaheadComposedSlotIds list.").toString());
            }
            if (size == i) {
                slotIds.add(obj);
            } else {
                slotIds.set(i, obj);
            }
            // Advancing the shared index makes the next call in this pass write the following
            // position.
            this.owner.currentPostLookaheadIndex++;
            HashMap map = state.precomposedNodes;
            // Precomposition runs only when precomposedNodes lacks the slot id, so repeated calls
            // with the same id skip it.
            if (!map.containsKey(obj)) {
                this.owner.precomposedSlotHandles.put(obj, this.owner.precompose(obj, suspendFunction2));
                androidx.compose.ui.node.b bVar2 = this.owner.root;
                // Which root call is made depends on whether the root's layout state is LayingOut
                // at this moment.
                if (bVar2.T0.c == LayoutNode$LayoutState.LayingOut) {
                    bVar2.M(true);
                } else {
                    androidx.compose.ui.node.b.N(bVar2, true, 2);
                }
            }
            androidx.compose.ui.node.b bVar3 = (androidx.compose.ui.node.b) map.get(obj);
            List measurables;
            if (bVar3 != null) {
                measurables = bVar3.T0.o.e0();
                VectorListView view = (VectorListView) measurables;
                int count = view.vector.size;
                // Mark every child measurable as produced by subcomposition.
                for (int index = 0; index < count; index++) {
                    ((NodeMeasurable) view.get(index)).state.subcomposed = true;
                }
            } else {
                // A slot id with no stored node gets an empty list rather than an error.
                measurables = EmptyItemList.INSTANCE;
            }
            return measurables;
        }
        return l;
    }
}
