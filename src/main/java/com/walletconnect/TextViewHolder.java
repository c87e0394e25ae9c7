/*
 * Binding that keeps only the given TextView; rootView is accepted but not stored.
 */
package com.walletconnect;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder implements FragmentBinding {
    public final TextView textView;

    public TextViewHolder(View rootView, TextView textView) {
        this.textView = textView;
    }
}
