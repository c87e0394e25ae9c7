/*
 * Adapts Android's TextWatcher to two function objects. afterTextChanged hands the Editable to
 * afterListener, and onTextChanged hands the text, start, before and count to changeListener.
 * beforeTextChanged does nothing.
 */
package com.walletconnect;

import android.text.Editable;
import android.text.TextWatcher;
import kotlin.jvm.functions.Function1;

public final class TextWatcherAdapter implements TextWatcher {
    public final Function1 afterListener;
    public final Lambda4 changeListener;

    public TextWatcherAdapter(MultiActionLambda multiActionLambda, TextChangeLambda textChangeLambda) {
        this.afterListener = multiActionLambda;
        this.changeListener = textChangeLambda;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.afterListener.invoke(editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The three ints are boxed with Integer.valueOf because the four-argument function takes
        // objects.
        this.changeListener.invoke(charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }
}
