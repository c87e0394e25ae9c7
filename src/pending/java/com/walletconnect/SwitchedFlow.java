/*
 * Collects a wrapped source flow by handing it, together with the downstream collector and the
 * caller's continuation, to one of two helper functions chosen by an integer fixed in the
 * constructor. The two final fields are the only state, and both are set once, so repeated
 * collections of one instance always take the same branch. Each branch makes exactly one helper
 * call with its own variant number, then reports either the coroutine suspension marker or Unit.
 * Nothing needs to be called before collect, and the index range is never validated.
 */
package com.walletconnect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Collects the source through one of several variants, chosen by an index fixed at construction.
 */
public final class SwitchedFlow implements Flow {
    /**
     * Read only inside collect, on each collection; nothing checks its range, so values outside 0
     * to 28 are accepted here and only reach the default branch later.
     */
    public final int index;
    /**
     * Never collected directly by this class; it is passed unchanged to whichever helper the index
     * selects, alongside the downstream collector.
     */
    public final Flow source;

    /**
     * Parameters come flow first and index second, while the fields are assigned in the reverse
     * order; the types differ, so the two arguments cannot be swapped by mistake at a call site.
     */
    public SwitchedFlow(Flow flow, int n) {
        this.index = n;
        this.source = flow;
    }

    // Each index selects the variant the source flow is collected with.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Returned whenever the chosen variant finishes without suspending.
        Object object = Unit.INSTANCE;
        // The index is not the variant number. Indices 0 to 10 map to 2 to 12, and 11 to 20 map to
        // 14 to 23. Index 21 maps to 13, 22 to 25, 23 to 24, and 24 to 27 map to 26 to 29. Index
        // 28 uses the other helper with 0. Changing any entry changes what existing callers get.
        switch (this.index) {
            // Every index outside 0 to 28, negative ones included, lands here and uses the other
            // helper with 1.
            default: {
                Object object2 = StringBuilderUtils.collectVariant(flowCollector, 1, this.source, continuation);
                // The suspension marker is passed through so the caller suspends; any other result
                // becomes Unit.
                return object2 == CoroutineSingletons.COROUTINE_SUSPENDED ? object2 : object;
            }
            // Worked example: an instance built with index 0 reaches this case and calls the
            // hashing helper with variant 2, so through index 10 the variant is simply the index
            // plus two.
            case 0: {
                // The result is compared by reference with the singleton suspension marker, the
                // standard coroutine signal that the continuation will be resumed later; any other
                // value the helper returns is dropped and Unit is reported instead.
                Object object3 = HashCombiner.collectVariant(flowCollector, 2, this.source, continuation);
                return object3 == CoroutineSingletons.COROUTINE_SUSPENDED ? object3 : object;
            }
            case 1: {
                Object object4 = HashCombiner.collectVariant(flowCollector, 3, this.source, continuation);
                return object4 == CoroutineSingletons.COROUTINE_SUSPENDED ? object4 : object;
            }
            case 2: {
                Object object5 = HashCombiner.collectVariant(flowCollector, 4, this.source, continuation);
                return object5 == CoroutineSingletons.COROUTINE_SUSPENDED ? object5 : object;
            }
            case 3: {
                Object object6 = HashCombiner.collectVariant(flowCollector, 5, this.source, continuation);
                return object6 == CoroutineSingletons.COROUTINE_SUSPENDED ? object6 : object;
            }
            case 4: {
                Object object7 = HashCombiner.collectVariant(flowCollector, 6, this.source, continuation);
                return object7 == CoroutineSingletons.COROUTINE_SUSPENDED ? object7 : object;
            }
            case 5: {
                Object object8 = HashCombiner.collectVariant(flowCollector, 7, this.source, continuation);
                return object8 == CoroutineSingletons.COROUTINE_SUSPENDED ? object8 : object;
            }
            case 6: {
                Object object9 = HashCombiner.collectVariant(flowCollector, 8, this.source, continuation);
                return object9 == CoroutineSingletons.COROUTINE_SUSPENDED ? object9 : object;
            }
            case 7: {
                Object object10 = HashCombiner.collectVariant(flowCollector, 9, this.source, continuation);
                return object10 == CoroutineSingletons.COROUTINE_SUSPENDED ? object10 : object;
            }
            case 8: {
                Object object11 = HashCombiner.collectVariant(flowCollector, 10, this.source, continuation);
                return object11 == CoroutineSingletons.COROUTINE_SUSPENDED ? object11 : object;
            }
            case 9: {
                Object object12 = HashCombiner.collectVariant(flowCollector, 11, this.source, continuation);
                return object12 == CoroutineSingletons.COROUTINE_SUSPENDED ? object12 : object;
            }
            case 10: {
                Object object13 = HashCombiner.collectVariant(flowCollector, 12, this.source, continuation);
                return object13 == CoroutineSingletons.COROUTINE_SUSPENDED ? object13 : object;
            }
            // Here the offset grows from two to three: index 11 gives 14 and index 20 gives 23,
            // because variant 13 is not used in this run of cases and is reached only through
            // index 21 further down.
            case 11: {
                Object object14 = HashCombiner.collectVariant(flowCollector, 14, this.source, continuation);
                return object14 == CoroutineSingletons.COROUTINE_SUSPENDED ? object14 : object;
            }
            case 12: {
                Object object15 = HashCombiner.collectVariant(flowCollector, 15, this.source, continuation);
                return object15 == CoroutineSingletons.COROUTINE_SUSPENDED ? object15 : object;
            }
            case 13: {
                Object object16 = HashCombiner.collectVariant(flowCollector, 16, this.source, continuation);
                return object16 == CoroutineSingletons.COROUTINE_SUSPENDED ? object16 : object;
            }
            case 14: {
                Object object17 = HashCombiner.collectVariant(flowCollector, 17, this.source, continuation);
                return object17 == CoroutineSingletons.COROUTINE_SUSPENDED ? object17 : object;
            }
            case 15: {
                Object object18 = HashCombiner.collectVariant(flowCollector, 18, this.source, continuation);
                return object18 == CoroutineSingletons.COROUTINE_SUSPENDED ? object18 : object;
            }
            case 16: {
                Object object19 = HashCombiner.collectVariant(flowCollector, 19, this.source, continuation);
                return object19 == CoroutineSingletons.COROUTINE_SUSPENDED ? object19 : object;
            }
            case 17: {
                Object object20 = HashCombiner.collectVariant(flowCollector, 20, this.source, continuation);
                return object20 == CoroutineSingletons.COROUTINE_SUSPENDED ? object20 : object;
            }
            case 18: {
                Object object21 = HashCombiner.collectVariant(flowCollector, 21, this.source, continuation);
                return object21 == CoroutineSingletons.COROUTINE_SUSPENDED ? object21 : object;
            }
            case 19: {
                Object object22 = HashCombiner.collectVariant(flowCollector, 22, this.source, continuation);
                return object22 == CoroutineSingletons.COROUTINE_SUSPENDED ? object22 : object;
            }
            case 20: {
                Object object23 = HashCombiner.collectVariant(flowCollector, 23, this.source, continuation);
                return object23 == CoroutineSingletons.COROUTINE_SUSPENDED ? object23 : object;
            }
            // The only case that sends a higher index to a lower variant; anyone renumbering cases
            // to match variants would change what index 21 callers receive.
            case 21: {
                Object object24 = HashCombiner.collectVariant(flowCollector, 13, this.source, continuation);
                return object24 == CoroutineSingletons.COROUTINE_SUSPENDED ? object24 : object;
            }
            // Cases 22 and 23 take their variants in descending order, so sorting these two cases
            // by variant number would silently exchange the behaviour seen by both groups of
            // callers.
            case 22: {
                Object object25 = HashCombiner.collectVariant(flowCollector, 25, this.source, continuation);
                return object25 == CoroutineSingletons.COROUTINE_SUSPENDED ? object25 : object;
            }
            case 23: {
                Object object26 = HashCombiner.collectVariant(flowCollector, 24, this.source, continuation);
                return object26 == CoroutineSingletons.COROUTINE_SUSPENDED ? object26 : object;
            }
            // From here to index 27 the offset is back to two, for instance 25 gives 27.
            case 24: {
                Object object27 = HashCombiner.collectVariant(flowCollector, 26, this.source, continuation);
                return object27 == CoroutineSingletons.COROUTINE_SUSPENDED ? object27 : object;
            }
            case 25: {
                Object object28 = HashCombiner.collectVariant(flowCollector, 27, this.source, continuation);
                return object28 == CoroutineSingletons.COROUTINE_SUSPENDED ? object28 : object;
            }
            case 26: {
                Object object29 = HashCombiner.collectVariant(flowCollector, 28, this.source, continuation);
                return object29 == CoroutineSingletons.COROUTINE_SUSPENDED ? object29 : object;
            }
            case 27: {
                Object object30 = HashCombiner.collectVariant(flowCollector, 29, this.source, continuation);
                return object30 == CoroutineSingletons.COROUTINE_SUSPENDED ? object30 : object;
            }
            // This case and the default branch share the string-building helper and differ only in
            // the variant passed, 0 here and 1 there; for example, an instance built with 29 or
            // with -1 falls through to the default and gets variant 1, not 0.
            case 28: {
                Object object31 = StringBuilderUtils.collectVariant(flowCollector, 0, this.source, continuation);
                return object31 == CoroutineSingletons.COROUTINE_SUSPENDED ? object31 : object;
            }
        }
    }
}
