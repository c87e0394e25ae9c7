package com.walletconnect;

import androidx.compose.ui.Alignment;
import com.telrivio.wallet.data.coin.CoinKey;
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain;

/** Compose's alignments under the short names the layouts use. */
public final class gy0 {
    public static final Alignment B = Alignment.Companion.getTopStart();
    public static final Alignment Q = Alignment.Companion.getCenter();
    public static final Alignment.Vertical F0 = Alignment.Companion.getTop();
    public static final Alignment.Vertical G0 = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal I0 = Alignment.Companion.getStart();
    public static final Alignment.Horizontal J0 = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal K0 = Alignment.Companion.getEnd();
    /** The send screens' text next to an icon: centred on the icon, from the start. */
    public static final Alignment M = Alignment.Companion.getCenterStart();
    /** A wallet's card drawn to fill its round icon. */
    public static final androidx.compose.ui.layout.ContentScale R0 = androidx.compose.ui.layout.ContentScale.Companion.getFillBounds();

    /** Whether ENS names resolve to addresses of the coin's chain: ENS lives on Ethereum. */
    public static boolean s(CoinKey coinKey) {
        Integer chain = coinKey == null ? null : m52.b(coinKey);
        return chain != null && chain == SupportedEnumChain.ETH.getBlockchainId();
    }

    private gy0() {
    }
}
