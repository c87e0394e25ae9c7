package com.telrivio.wallet.ui.main.chat.new_chat;

import com.walletconnect.dj6;
import com.walletconnect.e15;
import com.walletconnect.g15;
import com.walletconnect.ihc;

public final class SearchUserClickLambda extends dj6 implements e15 {
    public final g15 onUserClick;
    public final NewChatViewModel.SearchUser user;

    public SearchUserClickLambda(g15 onUserClick, NewChatViewModel.SearchUser searchUser) {
        super(0);
        this.onUserClick = onUserClick;
        this.user = searchUser;
    }

    @Override
    public final Object invoke() {
        // Passes the user captured at construction, so every tap reports the same user.
        onUserClick.invoke(user);
        return ihc.a;
    }
}
