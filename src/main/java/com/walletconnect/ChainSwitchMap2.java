/*
 * Maps each SupportedEnumChain ordinal to a fixed case number from 1 to 12. Switch code can then
 * branch on a stable number instead of the ordinal, which moves when constants are reordered.
 */
package com.walletconnect;

import com.telrivio.wallet.managers.blockchain.SupportedEnumChain;

public abstract class ChainSwitchMap2 {
    public static final int[] $SwitchMap$com$telrivio$wallet$managers$blockchain$SupportedEnumChain;

    static {
        // The array is sized from the enum at run time, so any constant not listed below keeps 0,
        // which matches none of the numbered cases.
        int[] map = new int[SupportedEnumChain.values().length];
        // Each entry is guarded on its own. If a named constant no longer exists, NoSuchFieldError
        // is caught and only that entry stays 0.
        try {
            map[SupportedEnumChain.ETH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SupportedEnumChain.BSC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SupportedEnumChain.POLYGON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SupportedEnumChain.AVAXC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[SupportedEnumChain.OPTIMISM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[SupportedEnumChain.ARBITRUM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[SupportedEnumChain.BASE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[SupportedEnumChain.LTC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[SupportedEnumChain.DOGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[SupportedEnumChain.BTC.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[SupportedEnumChain.TRX.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[SupportedEnumChain.TON.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telrivio$wallet$managers$blockchain$SupportedEnumChain = map;
    }
}
