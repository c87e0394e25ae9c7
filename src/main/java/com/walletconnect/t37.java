package com.walletconnect;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.telrivio.wallet.data.coin.CoinKey;
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain;
import wallet.core.jni.AnyAddress;
import wallet.core.jni.CoinType;

/**
 * A grab-bag of short-named helpers (the managers part owns the name and adds the members its callers
 * use); here the member the auth screens call.
 */
public final class t37 {
    /** toPersistentList: the coin settings' rows as an immutable list. */
    public static <T> kotlinx.collections.immutable.PersistentList<T> J(Iterable<? extends T> items) {
        return kotlinx.collections.immutable.ExtensionsKt.toPersistentList((Iterable<T>) items);
    }

    /** sanitizeFileName: a name that a file can take (ChatIntentCollector3's voice message). */
    public static String M(String name) {
        return FileUtilsKt.sanitizeFileName(name);
    }

    /** painterResource */
    public static Painter F(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /**
     * Whether the text holds a valid address of the coin's chain (of any supported chain when the
     * coin is null), as it is or as a payment link ("ethereum:0x...?amount=1"), checked by the
     * chain's own address format and checksum.
     */
    public static boolean C(String text, CoinKey coinKey) {
        String address = s(text, coinKey);
        if (coinKey != null) {
            Integer chain = m52.b(coinKey);
            return chain != null && isValid(address, chain);
        }
        for (SupportedEnumChain chain : SupportedEnumChain.getEntries()) {
            if (isValid(address, chain.getBlockchainId())) return true;
        }
        return false;
    }

    private static boolean isValid(String address, int chain) {
        CoinType type = CoinType.createFromValue(chain);
        return type != null && AnyAddress.isValid(address, type);
    }

    /** The address part of the text: without a payment link's scheme and parameters. */
    public static String s(String text, CoinKey coinKey) {
        String address = text.trim();
        address = address.substring(address.indexOf(':') + 1);
        int end = address.indexOf('?');
        if (end >= 0) address = address.substring(0, end);
        end = address.indexOf('@');
        return end >= 0 ? address.substring(0, end) : address;
    }

    /** An address shortened for a row (shortenAddress: its first and last six characters around "..."). */
    public static String E(String address) {
        return ChatNotificationPartsKt.shortenAddress(address);
    }

    /** A text cut to its first [max] characters, with "..." when it is longer (a comment in a row). */
    public static String q(int max, String text) {
        return text.length() > max ? text.substring(0, max) + "..." : text;
    }

    private t37() {
    }

    /** The recovery phrase's words as its text, one space between words. */
    public static String N(java.util.List<?> words) {
        StringBuilder text = new StringBuilder();
        for (Object word : words) {
            if (text.length() > 0) text.append(' ');
            text.append(word);
        }
        return text.toString();
    }
}
