package com.walletconnect;

import com.telrivio.wallet.ui.main.settings.connect.WalletConnectViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that asks the view model's connections manager to load sessions. Each launch gets
 * its own instance through create.
 */
public final class LoadSessionsAction extends mpb implements Function2 {
    public final WalletConnectViewModel viewModel;

    public LoadSessionsAction(WalletConnectViewModel walletConnectViewModel, ym2 continuation) {
        super(2, continuation);
        this.viewModel = walletConnectViewModel;
    }

    @Override
    public final ym2 create(Object obj, ym2 continuation) {
        return new LoadSessionsAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension point, so it runs to completion here and Unit is returned
        // directly.
        LoadSessionsAction action = (LoadSessionsAction) create((CoroutineScope) obj, (ym2) obj2);
        ihc unit = ihc.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        fi5.d0(obj);
        this.viewModel.connectionsManager.loadSessions();
        return ihc.a;
    }
}
