/*
 * A coroutine body that passes a set of coin keys and the current wallet to the view model's
 * walletManager.update, then tracks a TOKEN_ADD event listing the getLong strings of the matching
 * coins. invoke builds a fresh copy through create and runs its body at once; the body never
 * suspends.
 */
package com.walletconnect;

import com.telrivio.wallet.data.coin.CoinDetails;
import com.telrivio.wallet.data.coin.CoinKey;
import com.telrivio.wallet.managers.tracking.events.Events;
import com.telrivio.wallet.ui.main.wallets.wallet.settings.CoinsSettingViewModel;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AddActiveTokensCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CoinsSettingViewModel viewModel;
    public final Set<CoinKey> coinKeys;

    public AddActiveTokensCoroutine(CoinsSettingViewModel viewModel, Set<CoinKey> coinKeys, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.coinKeys = coinKeys;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddActiveTokensCoroutine(this.viewModel, this.coinKeys, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Returns Unit whatever invokeSuspend yields; a non-null argument that is not a
        // CoroutineScope or Continuation fails the cast.
        AddActiveTokensCoroutine coroutine = (AddActiveTokensCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        fi5.d0(obj);
        // The update comes before the event and uses the wallet value read at this moment.
        this.viewModel.walletManager.update(this.coinKeys, this.viewModel.getWallet().getValue());
        ArrayList arrayList = new ArrayList();
        for (CoinKey coinKey : this.coinKeys) {
            // The details map is read again on each pass; a null map, a missing key or a null
            // getLong skips that key. E.g. keys {A, B} with details only for A give a one-item
            // list; an empty key set still updates and tracks an empty list.
            Map map = (Map) this.viewModel.coinManager.coinDetails().getValue();
            CoinDetails coinDetails = map != null ? (CoinDetails) map.get(coinKey) : null;
            String str = coinDetails != null ? coinDetails.getLong() : null;
            if (str != null) {
                arrayList.add(str);
            }
        }
        InteractionRequest interactionRequest = new InteractionRequest(Events.TOKEN_ADD.getEventName(), new ValuePair("Active tokens", arrayList));
        this.viewModel.tracker.track(interactionRequest);
        return Unit.INSTANCE;
    }
}
