/*
 * Maps PlayStatus ordinals to switch labels, PLAYING to 1 and PAUSED to 2, once at class load.
 * Other statuses, and constants missing at run time, keep 0.
 */
package com.walletconnect;

import com.telrivio.wallet.data.audio.PlayStatus;

public abstract class PlayStatusMapping {
    public static final int[] $SwitchMap$com$telrivio$wallet$data$audio$PlayStatus;

    static {
        int[] is = new int[PlayStatus.values().length];
        try {
            is[PlayStatus.PLAYING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[PlayStatus.PAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$telrivio$wallet$data$audio$PlayStatus = is;
    }
}
