/*
 * Maps SettingItemType ordinals to case numbers for switches: BlockingApp 1, EnableBiometric 2,
 * SecretPhrase 3. Every other type keeps 0.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.settings.common.SettingItemType;

public abstract class SettingItemTypeSwitchMap {
    public static final int[] $SwitchMap$com$telrivio$wallet$ui$main$settings$common$SettingItemType;

    static {
        int[] iArr = new int[SettingItemType.values().length];
        // A constant absent at run time is skipped and its slot stays 0, so class initialization
        // does not fail.
        try {
            iArr[SettingItemType.BlockingApp.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SettingItemType.EnableBiometric.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SettingItemType.SecretPhrase.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$telrivio$wallet$ui$main$settings$common$SettingItemType = iArr;
    }
}
