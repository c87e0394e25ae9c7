/*
 * A Compose lambda that captures every argument of ConnectScreens.ConnectContent and calls it
 * again with the composer it is given. The captured arguments are the session proposal, dApp
 * details, accounts, wallet, loading flag and callbacks. The three stored int words carry flag
 * values that are replayed on each call.
 */
package com.walletconnect;

import androidx.compose.runtime.Composer;
import com.telrivio.wallet.data.connect.WalletSessionProposalData;
import com.telrivio.wallet.data.wallet.WalletData;
import com.telrivio.wallet.ui.components.DAppConnectionType;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionProposalLambda extends LambdaBase implements Function2 {
    public final WalletSessionProposalData proposal;
    public final DAppConnectionType connectionType;
    public final String dAppName;
    public final String dAppUrl;
    public final String dAppIcon;
    public final Function0 onHelp;
    public final Function1 onEdit;
    public final Function1 onSelect;
    public final List accounts;
    public final WalletData wallet;
    public final boolean isLoading;
    public final Function0 onApprove;
    public final Function0 onReject;
    public final int changedFlags;
    public final int changedFlags1;
    public final int extraFlags;

    public SessionProposalLambda(WalletSessionProposalData walletSessionProposalData, DAppConnectionType dAppConnectionType, String str, String str2, String str3, Function0 callback0, Function1 callback1, Function1 callback12, List list, WalletData walletData, boolean z, Function0 callback02, Function0 callback03, int i, int i2, int i3) {
        // Arity 2 matches the composer and int parameters of invoke.
        super(2);
        this.proposal = walletSessionProposalData;
        this.connectionType = dAppConnectionType;
        this.dAppName = str;
        this.dAppUrl = str2;
        this.dAppIcon = str3;
        this.onHelp = callback0;
        this.onEdit = callback1;
        this.onSelect = callback12;
        this.accounts = list;
        this.wallet = walletData;
        this.isLoading = z;
        this.onApprove = callback02;
        this.onReject = callback03;
        // The three flag words are stored raw; invoke adjusts only the first one before passing it
        // on.
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.extraFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is unboxed but not used. changedFlags | 1 sets bit 0 before toFlags, so
        // 6 becomes 7 and 7 stays 7. changedFlags1 goes through toFlags unchanged, and extraFlags
        // is passed as stored.
        ConnectScreens.ConnectContent(this.proposal, this.connectionType, this.dAppName, this.dAppUrl, this.dAppIcon, this.onHelp, this.onEdit, this.onSelect, this.accounts, this.wallet, this.isLoading, this.onApprove, this.onReject, composer, ChangedFlagsUtils.toFlags(this.changedFlags | 1), ChangedFlagsUtils.toFlags(this.changedFlags1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
