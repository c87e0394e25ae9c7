/*
 * Flow that wraps an upstream flow and, on collect, feeds it through a wrapping collector chosen
 * by kind and paired with the source object. Kinds 0 and 2 use dedicated collector classes; kinds
 * 1 and 3 to 7 and any other value use SharedFlowCollector with a fixed leading number. collect
 * returns either the suspension marker or Unit, nothing else.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.dialogs.DialogsViewModel;
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintViewModel;
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationViewModel;
import com.telrivio.wallet.ui.main.wallets.wallet.settings.CoinsSettingViewModel;
import com.walletconnect.auth.common.json_rpc.AuthRpc$AuthRequest;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class SwitchingFlow implements Flow {
    public final int kind;
    public final Flow flow;
    /**
     * source is cast to the type its kind expects, so a mismatched kind and source fails with
     * ClassCastException at collect time, not at construction.
     */
    public final Object source;

    public SwitchingFlow(Flow flow, Object source, int kind) {
        this.kind = kind;
        this.flow = flow;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        Unit unit = Unit.INSTANCE;
        // Unit is the default result and is replaced only by the suspension marker: if upstream
        // collect returns COROUTINE_SUSPENDED the caller gets that marker and waits, and any other
        // finished value becomes Unit.
        Object returnValue = unit;
        Flow flow = this.flow;
        Object source = this.source;
        // Pairings: 0 MappingOwner, 1 InviteManager with number 3, 2 ForwardingTarget, 3
        // DialogsViewModel with 5, 4 SecretPhraseHintViewModel with 7, 5
        // WalletPersonalizationViewModel with 8, 6 CoinsSettingViewModel with 10, 7
        // AuthRpc$AuthRequest with 11, any other Function2 with 24.
        switch (this.kind) {
            case 0:
                result = flow.collect(new SwitchingFlowCollector(collector, (MappingOwner) source), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    returnValue = result;
                }
                return returnValue;
            case 1:
                // The leading number is fixed per case and goes together with the source type cast
                // beside it.
                result = flow.collect(new SharedFlowCollector(3, collector, (InviteManager) source), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    returnValue = result;
                }
                return returnValue;
            case 2:
                result = flow.collect(new ForwardingCollector(collector, (ForwardingTarget) source), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    returnValue = result;
                }
                return returnValue;
            case 3:
                result = flow.collect(new SharedFlowCollector(5, collector, (DialogsViewModel) source), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    returnValue = result;
                }
                return returnValue;
            case 4:
                result = flow.collect(new SharedFlowCollector(7, collector, (SecretPhraseHintViewModel) source), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    returnValue = result;
                }
                return returnValue;
            case 5:
                result = flow.collect(new SharedFlowCollector(8, collector, (WalletPersonalizationViewModel) source), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    returnValue = result;
                }
                return returnValue;
            case 6:
                result = flow.collect(new SharedFlowCollector(10, collector, (CoinsSettingViewModel) source), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    returnValue = result;
                }
                return returnValue;
            case 7:
                result = flow.collect(new SharedFlowCollector(11, collector, (AuthRpc$AuthRequest) source), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    returnValue = result;
                }
                return returnValue;
            default:
                // Every kind outside 0 to 7, negatives included, lands here and needs a Function2
                // source.
                result = flow.collect(new SharedFlowCollector(24, collector, (Function2) source), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    returnValue = result;
                }
                return returnValue;
        }
    }
}
