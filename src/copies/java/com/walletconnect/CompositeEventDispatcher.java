/*
 * Passes each dispatched ColorHolder to every EventDispatcher in a listener list, which the
 * constructor fills from the logging options.
 */
package com.walletconnect;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeEventDispatcher implements EventDispatcher {
    public final ArrayList listeners;

    public CompositeEventDispatcher(Context context, MlKitLoggingOptions loggingOptions) {
        this.listeners = new ArrayList();
        // A FirelogDispatcher is added only when enableFirelog is set; otherwise the list stays
        // empty and dispatch does nothing.
        if (loggingOptions.enableFirelog) {
            this.listeners.add(new FirelogDispatcher(context, loggingOptions));
        }
    }

    @Override
    public final void dispatch(ColorHolder colorHolder) {
        // Listeners run in the order they were added.
        for (EventDispatcher dispatcher : (ArrayList<EventDispatcher>) this.listeners) {
            dispatcher.dispatch(colorHolder);
        }
    }
}
