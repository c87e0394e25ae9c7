/*
 * Collecting forwards the downstream collector, the stored upstream and the caller's continuation
 * straight to a static mpa helper, so this class keeps no state of its own between collections.
 * Both fields are final and set once in the constructor, so every collect call on one instance
 * takes the same branch. A collect call ends either by passing on the coroutine suspension marker
 * from the helper, or by returning Unit.INSTANCE once the helper finishes without suspending. The
 * choice of helper and int comes entirely from a switch on index with 29 explicit cases plus a
 * default.
 */
package com.walletconnect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Flow that collects a shared upstream through one of several mpa operators. The index is fixed at
 * construction and picks both the operator and the int passed to it. Nothing else about the flow
 * varies.
 */
public final class IndexedFlow implements Flow {
    /**
     * Read only by the switch in collect. Because it is final, an instance can never change its
     * operator, so a flow with a different index must be a new instance.
     */
    public final int index;
    /**
     * Every instance made through the constructor holds a SharedFlow here, so the mpa helpers
     * always receive a shared upstream even though the declared type is Flow.
     */
    public final Flow upstream;

    /**
     * The upstream is taken only as a SharedFlow but kept as a plain Flow. The index is stored as
     * given, with no range check.
     */
    public IndexedFlow(SharedFlow flow, int i) {
        // Neither field is read in the constructor, so the order of these two assignments has no
        // effect.
        this.index = i;
        this.upstream = flow;
    }

    /**
     * Exceptions thrown by the mpa helper are not caught here and reach the caller of collect
     * unchanged. Each call starts a new helper call, so collecting one instance twice subscribes
     * to the upstream twice.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Typed as Object so it can share the return path with the suspension marker, which is
        // also an Object.
        Object unit = Unit.INSTANCE;
        // Every case has the same shape: call the operator, pass suspension through, else return
        // ihc.a. Only the operator and its int argument differ between cases.
        switch (this.index) {
            // Worked example: an IndexedFlow built with index 0 calls mpa.E(collector, 20,
            // upstream, continuation); if that returns the marker, collect returns the marker too,
            // otherwise Unit.INSTANCE.
            case 0: {
                // Index 0 is the only case that uses mpa.E; all others use mpa.G. Its argument,
                // 20, matches the one for index 19, so those two differ only in the operator.
                Object result = mpa.E(flowCollector, 20, this.upstream, continuation);
                // The suspension marker must be returned unchanged. Returning ihc.a instead would
                // tell the caller that collection had completed while it was still suspended.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                // Whatever non-marker value mpa.E returned is dropped; callers only ever see
                // Unit.INSTANCE on normal completion.
                return unit;
            }
            // Indices 1 to 10, 12 to 21 and 23 to 27 follow the rule int = index + 1, so here
            // index 1 passes 2.
            case 1: {
                Object result = mpa.G(flowCollector, 2, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 2: {
                Object result = mpa.G(flowCollector, 3, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 3: {
                Object result = mpa.G(flowCollector, 4, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 4: {
                Object result = mpa.G(flowCollector, 5, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 5: {
                Object result = mpa.G(flowCollector, 6, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 6: {
                Object result = mpa.G(flowCollector, 7, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 7: {
                Object result = mpa.G(flowCollector, 8, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 8: {
                Object result = mpa.G(flowCollector, 9, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            // Index 9 passes 10; the regular run stops at index 10 and resumes at index 12.
            case 9: {
                Object result = mpa.G(flowCollector, 10, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 10: {
                Object result = mpa.G(flowCollector, 11, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 11: {
                // The int is not always index plus one. Index 11 passes 1, index 22 passes 12 and
                // index 28 passes 23. Renumbering or reordering cases must keep these pairs.
                Object result = mpa.G(flowCollector, 1, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            // Index 12 passes 13, not 12, because the value 12 is taken by index 22.
            case 12: {
                Object result = mpa.G(flowCollector, 13, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 13: {
                Object result = mpa.G(flowCollector, 14, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 14: {
                Object result = mpa.G(flowCollector, 15, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 15: {
                Object result = mpa.G(flowCollector, 16, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 16: {
                Object result = mpa.G(flowCollector, 17, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 17: {
                Object result = mpa.G(flowCollector, 18, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 18: {
                Object result = mpa.G(flowCollector, 19, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 19: {
                Object result = mpa.G(flowCollector, 20, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 20: {
                Object result = mpa.G(flowCollector, 21, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 21: {
                Object result = mpa.G(flowCollector, 22, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            // Of the ints 1 to 29, 12 is passed by no other case, so removing or renumbering this
            // case would leave no index that sends 12 to mpa.G.
            case 22: {
                Object result = mpa.G(flowCollector, 12, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            // Index 23 passes 24, not 23, because 23 is passed only by index 28.
            case 23: {
                Object result = mpa.G(flowCollector, 24, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 24: {
                Object result = mpa.G(flowCollector, 25, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 25: {
                Object result = mpa.G(flowCollector, 26, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 26: {
                Object result = mpa.G(flowCollector, 27, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 27: {
                Object result = mpa.G(flowCollector, 28, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            // Last explicit case; 23 appears nowhere else, so this is the only index that sends 23
            // to mpa.G.
            case 28: {
                Object result = mpa.G(flowCollector, 23, this.upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            // Worked example: index 29 and index -1 both reach this branch and call mpa.G with 29,
            // so they build flows that behave the same.
            default: {
                // Any index outside 0 to 28, negatives included, lands here and passes 29.
                Object result = mpa.G(flowCollector, 29, this.upstream, continuation);
                // The marker is compared by reference, since
                // CoroutineSingletons.COROUTINE_SUSPENDED is a single enum constant.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                // As in every other case, a finished call gives Unit.INSTANCE, whatever mpa.G
                // itself returned.
                return unit;
            }
        }
    }
}
