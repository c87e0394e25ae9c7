/*
 * Extends ys9 with text helpers that work on hdc spans through a volatile mhb processor and a
 * volatile usa listener. Both fields must be set before use, since each method dereferences one of
 * them first. The two boundary methods return an edge of the hdc span covering a character. With
 * no such span, they ask mhb.j to scan a window of at most 32 characters around it. processSpans
 * clears and widens over existing hdc spans in a range and has mhb.j rebuild them.
 * updateEditorInfo writes the metadata version and a false replace-all flag into the editor's
 * extras.
 */
package com.walletconnect;

import android.os.BaseBundle;
import android.text.Spannable;
import android.text.Spanned;
import android.view.inputmethod.EditorInfo;

public final class EmojiEditorHelper extends ys9 {
    public volatile usa stateChangeListener;
    public volatile mhb textProcessor;

    public EmojiEditorHelper(qr3 config) {
        super(13, config);
    }

    /**
     * Returns -1 for an index outside the text. Inside an hdc span it returns that span's end;
     * otherwise it returns the c field of the js3 filled by mhb.j over the window [i-16, i+16],
     * clamped to the text. For i = 5 in a 10-character text, that window is [0, 10].
     */
    public final int groupBoundaryReverse(int i, CharSequence charSequence) {
        mhb processor = this.textProcessor;
        processor.getClass();
        if (i < 0 || i >= charSequence.length()) {
            return -1;
        }
        if ((charSequence instanceof Spanned) && ((Spanned) charSequence).getSpans(i, i + 1, hdc.class).length > 0) {
            return ((Spanned) charSequence).getSpanEnd(((Spanned) charSequence).getSpans(i, i + 1, hdc.class)[0]);
        }
        return ((js3) processor.j(charSequence, Math.max(0, i - 16), Math.min(charSequence.length(), i + 16), Integer.MAX_VALUE, true, new js3(i))).c;
    }

    /**
     * Same lookup as groupBoundaryReverse, but it yields the span's start, or the js3 b field.
     */
    public final int groupBoundarySchedule(int i, CharSequence charSequence) {
        mhb processor = this.textProcessor;
        processor.getClass();
        if (i < 0 || i >= charSequence.length()) {
            return -1;
        }
        if ((charSequence instanceof Spanned) && ((Spanned) charSequence).getSpans(i, i + 1, hdc.class).length > 0) {
            return ((Spanned) charSequence).getSpanStart(((Spanned) charSequence).getSpans(i, i + 1, hdc.class)[0]);
        }
        return ((js3) processor.j(charSequence, Math.max(0, i - 16), Math.min(charSequence.length(), i + 16), Integer.MAX_VALUE, true, new js3(i))).b;
    }

    public final CharSequence processSpans(CharSequence charSequence, int i, int i2, boolean z) {
        hdc[] spans;
        mhb processor = this.textProcessor;
        processor.getClass();
        yhc builder = null;
        // An idb text gets a() here and b() in the finally block, so the two calls stay paired
        // even when processing throws.
        boolean isBatchEditing = charSequence instanceof idb;
        if (isBatchEditing) {
            ((idb) charSequence).a();
        }
        try {
            if (isBatchEditing || (charSequence instanceof Spannable)) {
                builder = new yhc((Spannable) charSequence);
            } else {
                // Plain Spanned text is copied into a yhc only when an hdc span transition is
                // found at or before i2, searching from i-1. Otherwise builder stays null and no
                // span is removed.
                if ((charSequence instanceof Spanned) && ((Spanned) charSequence).nextSpanTransition(i - 1, i2 + 1, hdc.class) <= i2) {
                    builder = new yhc(charSequence);
                }
            }
            // Widen the range to cover existing spans and drop the ones that will be replaced
            if (builder != null && (spans = (hdc[]) builder.getSpans(i, i2, hdc.class)) != null && spans.length > 0) {
                for (hdc span : spans) {
                    int spanStart = builder.getSpanStart(span);
                    int spanEnd = builder.getSpanEnd(span);
                    // A span that starts exactly at i2 is kept, but every found span still widens
                    // the range. For example, a span over [3, 8] with i = 5 and i2 = 6 is removed,
                    // and the range becomes [3, 8].
                    if (spanStart != i2) {
                        builder.removeSpan(span);
                    }
                    i = Math.min(spanStart, i);
                    i2 = Math.max(spanEnd, i2);
                }
            }
            // An empty range, or one that starts at or past the end of the text, returns the input
            // unchanged.
            if (i == i2) {
                return charSequence;
            }
            if (i >= charSequence.length()) {
                return charSequence;
            }
            // If builder is null, the hs3 receives null. A null result from j also falls back to
            // the original text.
            yhc processed = (yhc) processor.j(charSequence, i, i2, Integer.MAX_VALUE, z, new hs3(builder, (oue) processor.b));
            if (processed == null) {
                return charSequence;
            }
            return processed.e;
        } finally {
            if (isBatchEditing) {
                ((idb) charSequence).b();
            }
        }
    }

    public final void updateEditorInfo(EditorInfo editorInfo) {
        BaseBundle extras = editorInfo.extras;
        // Metadata comes from the listener's d field, so stateChangeListener must be set before
        // this runs.
        isb metadata = (nj7) this.stateChangeListener.d;
        // Version field of the loaded metadata, 0 when it is absent
        int offset = metadata.a(4);
        extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion", offset != 0 ? metadata.b.getInt(offset + metadata.a) : 0);
        ((qr3) e).getClass();
        extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
    }
}
