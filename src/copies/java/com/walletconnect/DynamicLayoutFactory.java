/*
 * Editable factory that builds editables through the emoji SpannableBuilder, using the hidden
 * DynamicLayout change-watcher class once it has been loaded. If that class cannot be loaded, it
 * falls back to the platform's default Editable.
 */
package com.walletconnect;

import androidx.emoji2.text.SpannableBuilder;
import android.text.Editable;

public final class DynamicLayoutFactory extends Editable.Factory {
    public static volatile DynamicLayoutFactory instance;
    /**
     * Static, so it is shared by all instances and set again by each constructor call.
     */
    public static Class<?> changeWatcherClass;
    public static final Object LOCK = new Object();

    public DynamicLayoutFactory() {
        // Any failure to load leaves the class null, and newEditable then takes the default path.
        try {
            // hidden framework class, looked up reflectively
            changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, DynamicLayoutFactory.class.getClassLoader());
        } catch (Throwable unused) {
        }
    }

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        Class<?> cls = changeWatcherClass;
        if (cls != null) {
            return SpannableBuilder.create(cls, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
