/*
 * Maps each NotificationType ordinal to a case number from 1 to 6 for switches over that enum.
 * Ordinals of any other constant stay 0.
 */
package com.walletconnect;

import com.telrivio.wallet.managers.notifications.notification.NotificationType;

public abstract class NotificationTypeSwitchMap {
    public static final int[] $SwitchMap$com$telrivio$wallet$managers$notifications$notification$NotificationType;

    static {
        int[] map = new int[NotificationType.values().length];
        // Each entry is set in its own try block, so a constant missing at runtime leaves its slot
        // at 0 instead of failing class loading.
        try {
            map[NotificationType.IncomeTransaction.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NotificationType.OutcomeTransaction.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[NotificationType.CryptoSignal.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[NotificationType.Custom.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[NotificationType.ChatRequest.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[NotificationType.ChatMessage.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telrivio$wallet$managers$notifications$notification$NotificationType = map;
    }
}
