/*
 * Base chat message content holding a label and a description, both set once at construction.
 */
package com.walletconnect;

public abstract class NamedEntry implements ChatMessageContent {
    public final String label;
    public final String description;

    public NamedEntry(String str, String str2) {
        this.label = str;
        this.description = str2;
    }
}
