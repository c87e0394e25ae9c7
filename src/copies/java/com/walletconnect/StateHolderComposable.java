/*
 * Builds a StateHolder for an InteractionEvents source from the collected state and two flags that
 * start false. Each flag is made when P() returns the AmountConverter.EMPTY marker and is passed
 * to n0, and each gets a loader effect, ChatListLoader or StateFlagLoader, that EffectHost.launch
 * starts. The holder is rebuilt only when h reports interactions as changed or P() gives the
 * marker. The eight a0 calls are matched by eight t(false) calls in nested order, and any new step
 * must keep that pairing.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function2;

public final class StateHolderComposable implements StateHolderProvider {
    public static final StateHolderComposable INSTANCE = new StateHolderComposable();

    @Override // com.walletconnect.StateHolderProvider
    public final ChangeListener rememberHolder(InteractionEvents interactions, pe2 composer) {
        ue2 composerImpl = (ue2) composer;
        composerImpl.a0(1683566979);
        ss7 collected = ListFillerG.collectState(interactions, composerImpl, 0);
        composerImpl.a0(1206586544);
        composerImpl.a0(-492369756);
        Object firstValue = composerImpl.P();
        ObjectMarker objectMarker = AmountConverter.EMPTY;
        // A value other than the EMPTY marker is reused as the flag; only the marker leads to a
        // new false state.
        if (firstValue == objectMarker) {
            firstValue = BooleanSink.stateOf(Boolean.FALSE);
            composerImpl.n0(firstValue);
        }
        composerImpl.t(false);
        ss7 firstFlag = (ss7) firstValue;
        composerImpl.a0(1135049322);
        // The non-short-circuit | calls h on both values every time; with || the second call would
        // be skipped whenever the first returned true.
        boolean changed = composerImpl.h(interactions) | composerImpl.h(firstFlag);
        Object firstEffect = composerImpl.P();
        if (changed || firstEffect == objectMarker) {
            firstEffect = new ChatListLoader(interactions, firstFlag, null);
            composerImpl.n0(firstEffect);
        }
        composerImpl.t(false);
        EffectHost.launch(interactions, (Function2) firstEffect, composerImpl);
        composerImpl.t(false);
        composerImpl.a0(-1805515472);
        composerImpl.a0(-492369756);
        Object secondValue = composerImpl.P();
        if (secondValue == objectMarker) {
            secondValue = BooleanSink.stateOf(Boolean.FALSE);
            composerImpl.n0(secondValue);
        }
        composerImpl.t(false);
        ss7 secondFlag = (ss7) secondValue;
        composerImpl.a0(2084875410);
        boolean changed2 = composerImpl.h(interactions) | composerImpl.h(secondFlag);
        Object secondEffect = composerImpl.P();
        // A new loader is made only when interactions or the second flag has changed or nothing is
        // stored yet; otherwise the stored one is launched again.
        if (changed2 || secondEffect == objectMarker) {
            secondEffect = new StateFlagLoader(interactions, secondFlag, null);
            composerImpl.n0(secondEffect);
        }
        composerImpl.t(false);
        EffectHost.launch(interactions, (Function2) secondEffect, composerImpl);
        composerImpl.t(false);
        composerImpl.a0(1157296644);
        boolean changed3 = composerImpl.h(interactions);
        Object holderValue = composerImpl.P();
        if (changed3 || holderValue == objectMarker) {
            // The flags are not checked here, so a new flag object alone does not rebuild the
            // holder.
            holderValue = new StateHolder(collected, firstFlag, secondFlag);
            composerImpl.n0(holderValue);
        }
        composerImpl.t(false);
        StateHolder holder = (StateHolder) holderValue;
        composerImpl.t(false);
        return holder;
    }
}
