/*
 * Static entry points for single-line text layout, both delegating to BoringLayoutCompat. One
 * builds a BoringLayout from text, paint, width, alignment, spacing and ellipsis settings. The
 * other measures text and returns its metrics.
 */
package com.walletconnect;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;

public abstract class BoringLayoutFactory {

    @NotNull
    public static final BoringLayout createBoringLayout(
            @NotNull CharSequence charSequence,
            @NotNull TextPaint textPaint,
            int width,
            @NotNull Layout.Alignment alignment,
            float spacingMult,
            float spacingAdd,
            @NotNull BoringLayout.Metrics metrics,
            boolean includePadding,
            boolean fallbackLineSpacing,
            TextUtils.TruncateAt truncateAt,
            int ellipsizeWidth
    ) {
        // The compat call takes fallbackLineSpacing last, after the ellipsis arguments, so it
        // moves to the end here; keeping its original position would pair the booleans with the
        // wrong parameters.
        return BoringLayoutCompat.create(charSequence, textPaint, width, alignment, spacingMult, spacingAdd, metrics, includePadding, truncateAt, ellipsizeWidth, fallbackLineSpacing);
    }

    public static final BoringLayout.Metrics getMetrics(
            @NotNull CharSequence charSequence,
            @NotNull TextPaint textPaint,
            @NotNull TextDirectionHeuristic textDirectionHeuristic
    ) {
        return BoringLayoutCompat.isBoring(charSequence, textPaint, textDirectionHeuristic);
    }
}
