/*
 * Lookup table that maps the ordinal of each SupportedEnumChain constant to a case number from 1
 * to 12, so that switches over a chain can branch on small fixed integers. Any ordinal not
 * assigned here keeps the value 0.
 */
package com.walletconnect;

import com.telrivio.wallet.managers.blockchain.SupportedEnumChain;

public abstract class SupportedChainSwitchMap {
    public static final int[] $SwitchMap$com$telrivio$wallet$managers$blockchain$SupportedEnumChain;

    static {
        // The array is sized from the enum's values at run time, so every ordinal is a valid
        // index.
        int[] is = new int[SupportedEnumChain.values().length];
        // Each assignment catches NoSuchFieldError, so a constant missing from the enum at run
        // time leaves its slot at 0 instead of failing class initialisation. For example, if TRX
        // had ordinal 0, is[0] would be set to 2.
        try {
            is[SupportedEnumChain.ETH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SupportedEnumChain.TRX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SupportedEnumChain.BSC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SupportedEnumChain.POLYGON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SupportedEnumChain.AVAXC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[SupportedEnumChain.ARBITRUM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[SupportedEnumChain.OPTIMISM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[SupportedEnumChain.BASE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[SupportedEnumChain.TON.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[SupportedEnumChain.BTC.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[SupportedEnumChain.DOGE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[SupportedEnumChain.LTC.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telrivio$wallet$managers$blockchain$SupportedEnumChain = is;
    }
}
