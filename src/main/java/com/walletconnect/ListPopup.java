/*
 * Contract for a popup that presents the entries of a ListAdapter, covering its visibility,
 * selection, prompt text and background, and its size and horizontal and vertical placement.
 */
package com.walletconnect;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {
    void dismiss();

    boolean isShowing();

    Drawable getBackground();

    CharSequence getSelectedItem();

    int getSelectedItemPosition();

    int getWidth();

    void setAdapter(ListAdapter listAdapter);

    void setBackgroundDrawable(Drawable drawable);

    void setDimensions(int i, int i2);

    void setPrompt(CharSequence charSequence);

    void setSelection(int i);

    void setVerticalOffset(int i);

    void setHorizontalOffset(int i);
}
