/*
 * Static helpers for text views: createStaticLayout lays text out at width i with the given paint
 * and alignment, copying the view's line spacing multiplier, extra spacing and font padding
 * setting; getMaxLines returns the view's line limit.
 */
package com.walletconnect;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TextLayoutUtils {
    @NonNull
    public static StaticLayout createStaticLayout(@NonNull CharSequence charSequence, @NonNull Layout.Alignment alignment, int i, @NonNull TextView textView, @NonNull TextPaint textPaint) {
        return new StaticLayout(charSequence, textPaint, i, alignment, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
    }

    public static int getMaxLines(@NonNull TextView textView) {
        return textView.getMaxLines();
    }
}
