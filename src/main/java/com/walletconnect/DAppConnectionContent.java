/*
 * Captures every argument of a DAppConnectionDialog call so that the call can be run again as a
 * two-argument function of a Composer and an int. invoke calls
 * WalletConnectUi.DAppConnectionDialog with the stored values, the composer it is given and
 * adjusted change flags, then returns Unit. All fields are final, so every call passes the same
 * dialog data and callbacks. Only the composer varies from one call to the next.
 */
package com.walletconnect;

import androidx.compose.runtime.Composer;
import com.telrivio.wallet.managers.connect.common.WalletConnectSessionRequestData;
import com.telrivio.wallet.ui.components.DAppConnectionType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DAppConnectionContent extends LambdaBase implements Function2 {
    public final DAppConnectionType connectionType;
    public final String name;
    public final String url;
    public final String icon;
    public final String host;
    public final String title;
    public final String subtitle;
    public final String address;
    public final String chain;
    public final String network;
    public final Integer count;
    public final Function0 onDismiss;
    public final WalletConnectSessionRequestData requestData;
    public final Function1 onApprove;
    public final Function1 onReject;
    public final String message;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;

    /**
     * super(2) declares an arity of two, matching invoke(Object, Object). The last three ints are
     * change-flag words that invoke passes back to the dialog.
     */
    public DAppConnectionContent(DAppConnectionType dAppConnectionType, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, Integer num, Function0 function0, WalletConnectSessionRequestData walletConnectSessionRequestData, Function1 function1, Function1 function12, String str10, int i, int i2, int i3) {
        super(2);
        this.connectionType = dAppConnectionType;
        this.name = str;
        this.url = str2;
        this.icon = str3;
        this.host = str4;
        this.title = str5;
        this.subtitle = str6;
        this.address = str7;
        this.chain = str8;
        this.network = str9;
        this.count = num;
        this.onDismiss = function0;
        this.requestData = walletConnectSessionRequestData;
        this.onApprove = function1;
        this.onReject = function12;
        this.message = str10;
        this.$changed = i;
        this.$changed1 = i2;
        this.$changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // $changed is ORed with 1 before updateChangedFlags, which sets its lowest bit; 6 becomes
        // 7, for instance. $changed1 goes through updateChangedFlags without the OR, and $changed2
        // is passed as stored.
        WalletConnectUi.DAppConnectionDialog(this.connectionType, this.name, this.url, this.icon, this.host, this.title, this.subtitle, this.address, this.chain, this.network, this.count, this.onDismiss, this.requestData, this.onApprove, this.onReject, this.message, composer, ChangedFlagsUtils.updateChangedFlags(this.$changed | 1), ChangedFlagsUtils.updateChangedFlags(this.$changed1), this.$changed2);
        return Unit.INSTANCE;
    }
}
