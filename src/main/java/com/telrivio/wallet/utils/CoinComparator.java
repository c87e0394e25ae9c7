/*
 * One Comparator class with three orderings, chosen by type. Type 0 compares BigValues by start
 * value, type 1 compares UICoinData by the getShort value of its details, and any other type
 * compares UICoinData by whether m52.f returns a non-null result for its key.
 */
package com.telrivio.wallet.utils;

import com.telrivio.wallet.ui.main.wallets.common.UICoinData;
import com.walletconnect.m52;
import com.walletconnect.s7e;

import java.util.Comparator;

public final class CoinComparator implements Comparator {
    public final int type;



    public CoinComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object first, Object second) {

        switch (this.type) {
            case 0:
                // Descending by start value.
                return s7e.k(((ConvertBigAmountToShort.BigValues) second).getStartValue(), ((ConvertBigAmountToShort.BigValues) first).getStartValue());
            // The arguments here stay in their natural order, unlike case 0, which swaps them.
            case 1:
                return s7e.k(((UICoinData) first).getDetails().getShort(), ((UICoinData) second).getDetails().getShort());

            default:
                // Two booleans are compared, one per element, each true when m52.f returns
                // non-null for that coin's key.
                return s7e.k(m52.f(((UICoinData) first).getKey_2()) != null , m52.f(((UICoinData) second).getKey_2()) != null);

        }
    };
}
