/*
 * Coroutine body that reads the pairings from the owner's pairing interface and turns each into a
 * PairingInfo of topic and peer app metadata. It makes no suspending call, so invokeSuspend
 * returns the finished list in a single call.
 */
package com.walletconnect;

import com.walletconnect.android.Core;
import com.walletconnect.android.internal.common.model.Pairing;
import com.walletconnect.android.pairing.model.mapper.PairingMapperKt;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class PairingsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PairingsProvider owner;

    public PairingsLoader(PairingsProvider pairingsProvider, Continuation continuation) {
        super(2, continuation);
        this.owner = pairingsProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance sharing the same owner, so separate runs keep no state
        // between them.
        return new PairingsLoader(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PairingsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any pairing is read.
        ResultKt.throwOnFailure(obj);
        PairingsProvider pairingsProvider = this.owner;
        Iterable pairings = pairingsProvider.pairingInterface.getPairings();
        // CollectionSizes.sizeOrDefault sets the list's starting capacity from the pairings
        // collection.
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(pairings));
        for (Core.Model.Pairing pairing : (Iterable<Core.Model.Pairing>) pairings) {
            // Each public model pairing is first mapped to the internal Pairing so that its topic
            // and peer metadata can be read.
            Pairing pairing2 = PairingMapperKt.toPairing(pairing);
            arrayList.add(new PairingInfo(pairing2.getTopic(), pairing2.getPeerAppMetaData()));
        }
        return arrayList;
    }
}
