/*
 * Builds an android.text.StaticLayout from one parameter object through StaticLayout.Builder. It
 * first applies the settings available on every supported level, then adds newer options only on
 * API levels that provide them.
 */
package com.walletconnect;

import android.os.Build;
import android.text.StaticLayout;

import org.jetbrains.annotations.NotNull;

public final class StaticLayoutFactory implements StaticLayoutCreator {
    @Override // com.walletconnect.StaticLayoutCreator
    @NotNull
    public StaticLayout create(@NotNull StaticLayoutParams params) {
        // The text range start to end is laid out at the given width with the given paint.
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(params.text, params.start, params.end, params.paint, params.width);
        obtain.setTextDirection(params.textDirection);
        obtain.setAlignment(params.alignment);
        obtain.setMaxLines(params.maxLines);
        obtain.setEllipsize(params.ellipsize);
        obtain.setEllipsizedWidth(params.ellipsizedWidth);
        // setLineSpacing takes the extra spacing first and the multiplier second.
        obtain.setLineSpacing(params.lineSpacingExtra, params.lineSpacingMultiplier);
        obtain.setIncludePad(params.includePadding);
        obtain.setBreakStrategy(params.breakStrategy);
        obtain.setHyphenationFrequency(params.hyphenationFrequency);
        obtain.setIndents(params.leftIndents, params.rightIndents);
        // Justification needs API 26, fallback line spacing API 28 and line-break config API 33;
        // below those levels the matching params are ignored instead of calling methods the
        // platform lacks.
        int i = Build.VERSION.SDK_INT;
        if (i >= 26) {
            StaticLayoutApi26.setJustificationMode(obtain, params.justificationMode);
        }
        if (i >= 28) {
            StaticLayoutApi28.setUseLineSpacingFromFallbacks(obtain, params.useFallbackLineSpacing);
        }
        if (i >= 33) {
            StaticLayoutApi33.setLineBreakConfig(obtain, params.lineBreakStyle, params.lineBreakWordStyle);
        }
        return obtain.build();
    }
}
