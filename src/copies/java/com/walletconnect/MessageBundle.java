/*
 * Pairs a fixed id with a style and an extras bundle, both of which stay null until assigned
 * later.
 */
package com.walletconnect;

import android.os.Bundle;

public final class MessageBundle {

    public final int id;

    public WidgetStyle style;

    public Bundle extras;

    public MessageBundle(int id) {
        this.id = id;
        this.style = null;
        this.extras = null;
    }
}
