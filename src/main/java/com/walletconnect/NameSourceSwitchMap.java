/*
 * Maps NameSource ordinals to switch case numbers: 1 for EVM_ADDRESS, 2 for ENS and 3 for
 * USER_PREF. Every other slot stays 0.
 */
package com.walletconnect;

import com.telrivio.wallet.managers.chat.common.NameSource;

public abstract class NameSourceSwitchMap {
    public static final int[] $SwitchMap$com$telrivio$wallet$managers$chat$common$NameSource;

    static {
        int[] ordinals = new int[NameSource.values().length];
        try {
            ordinals[NameSource.EVM_ADDRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[NameSource.ENS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[NameSource.USER_PREF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$telrivio$wallet$managers$chat$common$NameSource = ordinals;
    }
}
