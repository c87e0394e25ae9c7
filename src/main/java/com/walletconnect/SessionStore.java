/*
 * Declares reads for a LocaleList2 of settings and for an AndroidLocale found by topic.
 */
package com.walletconnect;

public interface SessionStore {
    LocaleList2 getSettings();

    AndroidLocale getSessionByTopic(String topic);
}
