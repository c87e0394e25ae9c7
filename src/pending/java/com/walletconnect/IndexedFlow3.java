/*
 * Wraps an upstream flow and, when collected, hands that flow and the downstream collector to one
 * of two shared helpers together with a small integer code chosen by the stored variant. Both
 * fields are set once in the constructor and only read afterwards, so every collection of one
 * instance follows the same branch. The switch maps variants 0 to 26 to collectMapped and
 * everything else to collectVariant. Each branch gives the same result: the coroutine suspension
 * marker while the helper is suspended, otherwise Unit.
 */
package com.walletconnect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Picks one of thirty collection strategies by variant.
 */
public final class IndexedFlow3 implements Flow {
    /**
     * Selects the branch in collect. It is final and never checked, so any int is accepted and a
     * bad value silently lands in the default branch rather than failing.
     */
    public final int variant;
    /**
     * Passed through unchanged to whichever helper is chosen. This class never collects it
     * directly, so the helper alone decides how upstream values reach the collector.
     */
    public final Flow upstream;

    /**
     * The arguments come in the order flow then variant, the reverse of the field order. Passing
     * them in the wrong order will not compile because the types differ.
     */
    public IndexedFlow3(Flow flow, int i) {
        this.variant = i;
        this.upstream = flow;
    }

    /**
     * Each call runs the switch afresh but always takes the same case for a given instance,
     * because variant cannot change after construction.
     */
    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Unit is fetched once so every branch can return it as the completed result. Callers get
        // Unit rather than whatever value the helper returned on completion.
        Object unitValue = Unit.INSTANCE;
        // Fields are copied into locals so each branch reads the same values without touching the
        // object again.
        int variant = this.variant;
        Flow flow = this.upstream;
        // Variants 0 to 23 pass variant + 2 to collectMapped, giving codes 2 to 25. Variant 5, for
        // example, passes 7.
        switch (variant) {
            case 0: {
                // The code 2 here goes to collectMapped. It is unrelated to the code 2 that the
                // default branch gives collectVariant, since the two helpers number their codes
                // separately.
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 2, flow, continuation);
                // The suspension marker is returned as is so the caller suspends. Once collection
                // finishes, Unit is returned in place of the helper's result.
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 1: {
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 3, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 2: {
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 4, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 3: {
                // Variant 3 passes code 5, by the same variant + 2 rule as the cases around it.
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 5, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 4: {
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 6, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 5: {
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 7, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 6: {
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 8, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 7: {
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 9, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 8: {
                // Variant 8 passes code 10, so a variant and its code differ by two throughout
                // this stretch of the switch.
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 10, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 9: {
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 11, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 10: {
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 12, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 11: {
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 13, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 12: {
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 14, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 13: {
                // Variant 13 passes code 15.
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 15, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 14: {
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 16, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 15: {
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 17, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 16: {
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 18, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 17: {
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 19, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 18: {
                // Variant 18 passes code 20.
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 20, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 19: {
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 21, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 20: {
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 22, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 21: {
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 23, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 22: {
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 24, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 23: {
                // Variant 23 passes code 25, the last code made by the + 2 offset. The next case
                // moves to code 27.
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 25, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            // From here the offset is + 3, so variants 24 to 26 pass 27 to 29. Code 26 is never
            // passed from this class.
            case 24: {
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 27, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 25: {
                // Variant 25 passes code 28.
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 28, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 26: {
                // Variant 26 is the highest variant that goes to collectMapped. Its code 29 is the
                // largest this class passes to either helper.
                Object objO = StringSuffixUtils.collectMapped(flowCollector, 29, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            // Variants 27 and 28 switch to collectVariant with codes 0 and 1.
            case 27: {
                // collectVariant takes its arguments in the same order as collectMapped:
                // collector, code, upstream flow, continuation. Moving a case from one helper to
                // the other therefore changes only the method name and the code.
                Object objO = CommonUtils.collectVariant(flowCollector, 0, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            case 28: {
                // Variant 28 is the last explicit case, so valid variants run from 0 to 28.
                Object objO = CommonUtils.collectVariant(flowCollector, 1, flow, continuation);
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
            // Any other variant, including negative values and values above 28, falls through to
            // collectVariant code 2.
            default: {
                // The default branch is the only path that gives collectVariant code 2. Variant -1
                // and variant 29 both land here and behave the same.
                Object objO = CommonUtils.collectVariant(flowCollector, 2, flow, continuation);
                // The result is checked against the suspension marker in the same way as in every
                // other branch, so the default behaves like an ordinary case.
                return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : unitValue;
            }
        }
    }
}
