/*
 * Navigates from the chat screen to the buy/sell screen. It gets a NavController from the fragment
 * through rge.s, builds ActionChatFragmentToBuySellFragment with the fixed coin key m52.b_2 and
 * the state's current wallet id, and hands both to l8e.j.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import com.telrivio.wallet.data.coin.CoinKey;
import androidx.navigation.NavController;
import com.walletconnect.l8e;
import com.walletconnect.m52;
import com.walletconnect.rge;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OpenBuySellAction extends LambdaBase implements Function0 {
    public final ChatFragment fragment;
    public final ChatState state;

    @Override
    public final Object invoke() {
        NavController navController = rge.s(this.fragment);
        CoinKey coinKey = m52.b_2;
        // The wallet id is read from the captured ChatState when the action runs and is passed on
        // without any check.
        String currentWalletId = this.state.getCurrentWalletId();
        l8e.j(navController, new ChatFragmentDirections.ActionChatFragmentToBuySellFragment(coinKey, currentWalletId));
        return Unit.INSTANCE;
    }

    public OpenBuySellAction(ChatFragment chatFragment, ChatState chatState) {
        super(0);
        this.fragment = chatFragment;
        this.state = chatState;
    }
}
