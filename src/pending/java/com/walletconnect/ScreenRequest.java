/*
 * Composable lambda that captures the values of an info row and draws that row when invoked.
 * invoke casts its first argument to Composer, reads but ignores the second, and calls showInfoRow
 * with the captured values. Bit 0 of the stored flags is set before updateChangedFlags, so 6
 * becomes 7.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ScreenRequest extends Lambda implements Function2 {
    public final String title;
    public final String amount;
    public final String networkFee;
    public final Integer chainIcon;
    public final long chainId;
    public final int flags;
    public final int mode;

    public ScreenRequest(String str, String str2, String str3, Integer num, long j, int i, int i2) {
        super(2);
        this.title = str;
        this.amount = str2;
        this.networkFee = str3;
        this.chainIcon = num;
        this.chainId = j;
        this.flags = i;
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ComposeHelpers.showInfoRow(this.title, this.amount, this.networkFee, this.chainIcon, this.chainId, composer, ChangedFlagsUtils.updateChangedFlags(this.flags | 1), this.mode);
        return Unit.INSTANCE;
    }
}
