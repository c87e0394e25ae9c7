/*
 * Runs as a coroutine body that asks the view model's wallet connections manager to load its
 * sessions, then finishes with Unit.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.settings.connect.WalletConnectViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadSessionsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletConnectViewModel viewModel;

    public LoadSessionsAction(WalletConnectViewModel walletConnectViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = walletConnectViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same view model, so no state carries over
        // between runs.
        return new LoadSessionsAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts fail with ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation; the result of invokeSuspend is dropped and Unit is returned.
        LoadSessionsAction action = (LoadSessionsAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        fi5.d0(obj);
        // Called directly with no suspension point, so the body completes in one step.
        this.viewModel.getWalletConnectionsManager().loadSessions();
        return Unit.INSTANCE;
    }
}
