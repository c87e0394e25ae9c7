/*
 * Saved state for a suspended call to the owner's emit. It keeps the collector, the pending
 * UnblockUser intent, the last result and a label.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.settings.AccountSettingsIntent;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UnblockUserSuspendImpl extends ContinuationImpl {

    public FlowCollector collector;

    public Object result;

    public int label;
    public final AccountSettingsFlowCollector owner;
    public AccountSettingsIntent.UnblockUser unblockUser;

    public UnblockUserSuspendImpl(AccountSettingsFlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // Setting the sign bit marks the label, so emit can tell it is being resumed with this
        // object rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
