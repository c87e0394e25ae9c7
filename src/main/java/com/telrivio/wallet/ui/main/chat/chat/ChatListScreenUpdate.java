/*
 * Holds every argument of one ChatFragment.MessageList call and repeats that call when invoked
 * with a Composer. The constructor stores the fragment and ten values as given, and invoke passes
 * those values back in the same order, followed by the Composer and then two bit masks derived
 * from the stored ints. Each invoke returns Unit, so callers get only the side effects of
 * MessageList. A new MessageList parameter has to be added at the same position in the fields, the
 * constructor and the call.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import androidx.compose.ui.Modifier;
import com.walletconnect.mxe;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChatListScreenUpdate extends LambdaBase implements Function2 {
    public final int changedBits;
    public final int changedBits1;
    public final boolean flag;
    public final ChatFragment fragment;
    public final Flow flow;
    public final List list;
    public final Function1 onAction;
    public final Function1 onSelect;
    public final ChatState.SelectMessageModel model;
    public final Modifier scope;
    public final String textA;
    public final String textB;
    public final String textC;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ChatFragment chatFragment = this.fragment;
        List list = this.list;
        boolean z = this.flag;
        String str = this.textA;
        String str2 = this.textB;
        String str3 = this.textC;
        Function1 function1 = this.onAction;
        Function1 function12 = this.onSelect;
        ChatState.SelectMessageModel selectMessageModel = this.model;
        Modifier scope = this.scope;
        Flow flow = this.flow;
        // The low bit is forced on before mxe.a, so a stored 6 becomes 6 | 1 = 7 and a stored 7
        // stays 7. Unlike the other screen updates here, the second mask also goes through mxe.a,
        // but without that bit.
        int updateChangedFlags = mxe.a(this.changedBits | 1);
        int updateChangedFlags2 = mxe.a(this.changedBits1);
        int i = ChatFragment.INITIAL_INDEX;
        chatFragment.MessageList(list, z, str, str2, str3, function1, function12, selectMessageModel, scope, flow, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }

    public ChatListScreenUpdate(ChatFragment chatFragment, List list, boolean z, String str, String str2, String str3, Function1 function1, Function1 function12, ChatState.SelectMessageModel selectMessageModel, Modifier scope, Flow flow, int i, int i2) {
        super(2);
        this.fragment = chatFragment;
        this.list = list;
        this.flag = z;
        this.textA = str;
        this.textB = str2;
        this.textC = str3;
        this.onAction = function1;
        this.onSelect = function12;
        this.model = selectMessageModel;
        this.scope = scope;
        this.flow = flow;
        this.changedBits = i;
        this.changedBits1 = i2;
    }
}
