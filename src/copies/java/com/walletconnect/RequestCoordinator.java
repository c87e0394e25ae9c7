/*
 * Coordinator that publishes itself to descendants through a single-entry local map under the
 * PARENT key, and that runs each request inside a coroutine scope. requestIfAvailable computes a
 * rectangle lazily and shifts it into the current owner's coordinates.
 */
package com.walletconnect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;

public final class RequestCoordinator extends BaseCoordinator implements Coordinator {
    public final RequestOwner owner;
    public final UiStateHolder uiState;

    public RequestCoordinator(RequestOwnerNode requestOwnerNode) {
        this.owner = requestOwnerNode;
        LocalKey parentKey = CoordinatorKeys.PARENT;
        // The map's one entry points back to this coordinator, and observeUiState returns that
        // map.
        this.uiState = UiStateHolders.of(new SingleLocalMap(parentKey, this));
    }

    /**
     * Returns null when there is no current owner, when layoutSize is not specified, or when the
     * supplier yields null. The supplier runs only after the first two checks pass. A result is
     * shifted by the top-left of layoutSize's position within the owner.
     */
    public static final FloatRect requestIfAvailable(RequestCoordinator requestCoordinator, LayoutSize layoutSize, Function0 function0) {
        LayoutSize layoutSizeCurrentOwner = requestCoordinator.currentOwner();
        if (layoutSizeCurrentOwner != null) {
            LayoutSize layoutSize2 = !layoutSize.isSpecified() ? null : layoutSize;
            if (layoutSize2 != null) {
                FloatRect floatRect = (FloatRect) function0.invoke();
                if (floatRect != null) {
                    return floatRect.translateByOffset(layoutSizeCurrentOwner.positionOf(layoutSize2, false).getTopLeft());
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public final LocalValueMap observeUiState() {
        return this.uiState;
    }

    @Override
    public final Object performRequest(final LayoutSize layoutSize, final Function0 function0, Continuation continuation) {
        Object objCoroutineScope = CoroutineScopeKt.coroutineScope(new RequestBlock(this, layoutSize, function0, new DispatchingLambda2(2, this, layoutSize, function0), null), continuation);
        // coroutineScope returns COROUTINE_SUSPENDED when it must suspend. That marker is passed
        // up unchanged, and any completed result is replaced by Unit.
        return objCoroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? objCoroutineScope : Unit.INSTANCE;
    }
}
