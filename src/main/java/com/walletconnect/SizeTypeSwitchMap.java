/*
 * Maps each UriUtils.SizeType ordinal to a case number from 1 to 4 for B, Kb, Mb and Gb, so a
 * switch over that enum can jump on a plain int. Each entry has its own try, so a missing constant
 * leaves its slot at 0 rather than failing class setup.
 */
package com.walletconnect;

import com.telrivio.wallet.utils.UriUtils;

public abstract /* synthetic */ class SizeTypeSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$com$telrivio$wallet$utils$UriUtils$SizeType;

    static {
        int[] iArr = new int[UriUtils.SizeType.values().length];
        try {
            iArr[UriUtils.SizeType.B.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[UriUtils.SizeType.Kb.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[UriUtils.SizeType.Mb.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[UriUtils.SizeType.Gb.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$telrivio$wallet$utils$UriUtils$SizeType = iArr;
    }
}
