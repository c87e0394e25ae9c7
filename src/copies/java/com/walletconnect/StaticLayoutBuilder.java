/*
 * Collects text-layout settings in public fields that start with defaults, then turns them into an
 * Android StaticLayout. Callers set the fields and call build. build tidies the text, width and
 * end index, always sets alignment, padding, direction and line count, and sets ellipsis, spacing
 * and hyphenation only when they apply.
 */
package com.walletconnect;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class StaticLayoutBuilder {
    public int end;
    public Layout.Alignment alignment;
    public TextUtils.TruncateAt ellipsize;
    public int hyphenationFrequency;
    public boolean includePad;
    public int maxLines;
    public final TextPaint paint;
    public boolean rtl;
    public float spacingAdd;
    public float spacingMult;
    public CharSequence text;
    public final int width;

    public StaticLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.width = i;
        // end starts at the full text length, and build later clamps it to the length of the text
        // it actually lays out.
        this.end = charSequence.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0f;
        this.spacingMult = 1.0f;
        this.hyphenationFrequency = 1;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        // build treats null text as empty so that the length and layout calls below do not fail.
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is clamped to zero, so -5 becomes 0.
        int max = Math.max(0, this.width);
        CharSequence charSequence = this.text;
        // Single-line text is shortened up front to fit the width, which can make it shorter than
        // end.
        if (this.maxLines == 1) {
            charSequence = TextUtils.ellipsize(this.text, this.paint, max, this.ellipsize);
        }
        // For example, with 20 characters ellipsized down to 12 and end still at 20, end becomes
        // 12.
        this.end = Math.min(charSequence.length(), this.end);
        // This writes to the field itself, so a single-line RTL build leaves ALIGN_OPPOSITE in
        // place for any later build.
        if (this.rtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(charSequence, 0, this.end, this.paint, max);
        obtain.setAlignment(this.alignment);
        obtain.setIncludePad(this.includePad);
        obtain.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        if (truncateAt != null) {
            obtain.setEllipsize(truncateAt);
        }
        obtain.setMaxLines(this.maxLines);
        float f = this.spacingAdd;
        // Spacing is set only when it differs from an add of 0 and a multiplier of 1.
        if (f != 0.0f || this.spacingMult != 1.0f) {
            obtain.setLineSpacing(f, this.spacingMult);
        }
        // Hyphenation frequency is applied only when more than one line is allowed.
        if (this.maxLines > 1) {
            obtain.setHyphenationFrequency(this.hyphenationFrequency);
        }
        return obtain.build();
    }
}
