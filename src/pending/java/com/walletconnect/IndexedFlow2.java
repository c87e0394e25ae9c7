/*
 * Wraps one upstream Flow and, when collected, hands the collector, the upstream flow and the
 * continuation to one of three helper classes, together with an integer code picked from index.
 * The helper does the actual collecting. collect passes on COROUTINE_SUSPENDED and otherwise
 * reports Unit, so collectors never see the helper's own result. Because index is fixed at
 * construction, every collection of one instance takes the same branch.
 */
package com.walletconnect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class IndexedFlow2 implements Flow {
    /**
     * Any int is accepted; values outside 0 to 28 fall to the default branch.
     */
    public final int index;
    /**
     * Upstream flow, passed unchanged to whichever helper index selects.
     */
    public final Flow flow;

    /**
     * Arguments come in flow, index order, the reverse of the field declarations.
     */
    public IndexedFlow2(Flow flow, int i) {
        this.index = i;
        this.flow = flow;
    }

    // The index selects which mapping is applied while collecting the wrapped flow.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Value returned whenever the helper finishes without suspending, replacing whatever the
        // helper itself returned.
        Object unitValue = Unit.INSTANCE;
        // Codes by index: 0 uses FlowCollectUtils with 29; 1 to 7 use FlowCollectHelpers with
        // index + 2; 8 to 16 use index + 3; 17 uses 10; 18 to 27 use index + 2 again; 28 uses
        // HashCombiner with 0; anything else uses HashCombiner with 1. For example, index 5 gives
        // code 7, index 12 gives 15 and index 20 gives 22.
        switch (this.index) {
            case 0: {
                // Index 0 is the only branch that goes through FlowCollectUtils. Its code 29
                // matches index 27's code, but a different class handles it.
                Object object = FlowCollectUtils.collectMapped(flowCollector, 29, this.flow, continuation);
                // Returning the COROUTINE_SUSPENDED marker itself tells the caller that collection
                // will resume later. Every branch uses the same check.
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 1: {
                // Index 1 starts the first run of FlowCollectHelpers codes, 3 through 9 for
                // indices 1 through 7.
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 3, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 2: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 4, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 3: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 5, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 4: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 6, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 5: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 7, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 6: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 8, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 7: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 9, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 8: {
                // Index 8 maps to 11, not 10; code 10 is reached only from index 17.
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 11, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 9: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 12, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 10: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 13, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 11: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 14, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 12: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 15, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 13: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 16, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 14: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 17, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 15: {
                // Index 15 gives code 18, the same index + 3 offset as the other indices from 8 to
                // 16.
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 18, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 16: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 19, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 17: {
                // Index 17 breaks the run: it uses code 10 instead of 20, which index 18 takes.
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 10, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 18: {
                // From here the offset returns to index + 2, ending at index 27 with code 29.
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 20, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 19: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 21, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 20: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 22, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 21: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 23, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 22: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 24, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 23: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 25, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 24: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 26, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 25: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 27, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 26: {
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 28, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 27: {
                // Same code as index 0, but sent to FlowCollectHelpers, so indices 0 and 27 are
                // not interchangeable.
                Object object = FlowCollectHelpers.collectMapped(flowCollector, 29, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            case 28: {
                // Index 28 is the only index that reaches HashCombiner with code 0.
                Object object = HashCombiner.collectMapped(flowCollector, 0, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
            default: {
                // Negative indices and any index of 29 or more all land here, with HashCombiner
                // code 1.
                Object object = HashCombiner.collectMapped(flowCollector, 1, this.flow, continuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unitValue;
            }
        }
    }
}
