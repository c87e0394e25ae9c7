/*
 * Builds two ordinal-to-case tables for switch statements. ChatMessage.Status SEND, SUCCESS and
 * ERROR map to 1 to 3, and PlayStatus PLAYING and PAUSED map to 1 and 2.
 */
package com.walletconnect;

import com.telrivio.wallet.data.audio.PlayStatus;
import com.telrivio.wallet.ui.main.chat.ChatMessage;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$telrivio$wallet$ui$main$chat$ChatMessage$Status;
    public static final int[] $SwitchMap$com$telrivio$wallet$data$audio$PlayStatus;

    static {
        int[] statusMapping = new int[ChatMessage.Status.values().length];
        // Each entry is set in its own try, so a constant missing at run time raises
        // NoSuchFieldError. The error is ignored and that slot stays 0.
        try {
            statusMapping[ChatMessage.Status.SEND.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusMapping[ChatMessage.Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            statusMapping[ChatMessage.Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$telrivio$wallet$ui$main$chat$ChatMessage$Status = statusMapping;
        int[] playStatusMapping = new int[PlayStatus.values().length];
        try {
            playStatusMapping[PlayStatus.PLAYING.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            playStatusMapping[PlayStatus.PAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$telrivio$wallet$data$audio$PlayStatus = playStatusMapping;
    }
}
