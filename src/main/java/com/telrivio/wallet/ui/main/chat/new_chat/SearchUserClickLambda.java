/*
 * Binds one search result to a user-click callback and produces a no-argument action. Each invoke
 * passes the same stored SearchUser to onUserClick and returns Unit, so the click handler needs no
 * arguments of its own.
 */
package com.telrivio.wallet.ui.main.chat.new_chat;

import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SearchUserClickLambda extends LambdaBase implements Function0 {
    public final Function1 onUserClick;
    public final NewChatViewModel.SearchUser user;

    public SearchUserClickLambda(Function1 onUserClick, NewChatViewModel.SearchUser searchUser) {
        super(0);
        this.onUserClick = onUserClick;
        this.user = searchUser;
    }

    @Override
    public final Object invoke() {
        onUserClick.invoke(user);
        return Unit.INSTANCE;
    }
}
