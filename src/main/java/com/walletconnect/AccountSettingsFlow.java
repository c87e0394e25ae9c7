/*
 * A Flow that wraps an upstream flow and, when collected, collects it through an
 * AccountSettingsFlowCollector built with the downstream collector and the given view model. The
 * kind field picks the collector variant: 0 builds variant 0, and any other value builds variant
 * 1. If upstream collection suspends, the suspension marker is passed back as is; otherwise
 * collect returns Unit.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.settings.AccountSettingsViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AccountSettingsFlow implements Flow {
    public final int kind;
    public final Flow flow;
    public final AccountSettingsViewModel viewModel;

    public AccountSettingsFlow(Flow flow, AccountSettingsViewModel accountSettingsViewModel, int n2) {
        this.kind = n2;
        this.flow = flow;
        this.viewModel = accountSettingsViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object object2 = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                Object object = this.flow.collect(new AccountSettingsFlowCollector(flowCollector, this.viewModel, 1), continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return object2;
            }
            // Case 0 drops out of the switch to the variant-0 collection below.
            case 0: 
        }
        Object object3 = this.flow.collect(new AccountSettingsFlowCollector(flowCollector, this.viewModel, 0), continuation);
        if (object3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object3;
        }
        return object2;
    }
}
