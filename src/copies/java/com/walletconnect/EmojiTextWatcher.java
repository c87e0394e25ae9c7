/*
 * Runs EmojiCompat over text entered in an EditText so that emoji spans are added as the user
 * types. onTextChanged processes only the changed range when the emoji data is loaded. While
 * loading is pending or not yet started, it instead registers a brb for this field as an init
 * callback. The static reprocessText processes the whole text and then restores the cursor or
 * selection.
 */
package com.walletconnect;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;
    public final boolean forceEnabled;
    public brb spanHandler;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.forceEnabled = false;
        this.enabled = true;
    }

    /**
     * Works only when loadState is 1 and the field is attached to a window; the selection is read
     * before processing and set again afterwards.
     */
    public static void reprocessText(EditText editText, int loadState) {
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiCompat.get().process(editableText);
            // If only one end is valid, for example start 4 and end -1, the cursor collapses to
            // that end (4). If both ends are negative, no selection is restored.
            if (selectionStart < 0 || selectionEnd < 0) {
                if (selectionStart >= 0) {
                    Selection.setSelection(editableText, selectionStart);
                    return;
                } else if (selectionEnd >= 0) {
                    Selection.setSelection(editableText, selectionEnd);
                    return;
                } else {
                    return;
                }
            }
            Selection.setSelection(editableText, selectionStart, selectionEnd);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.editText;
        // Nothing is processed in the layout editor preview.
        if (editText.isInEditMode()) {
            return;
        }
        if (this.enabled && (this.forceEnabled || EmojiCompat.isConfigured())) {
            // Only insertions and same-length replacements are handled (before <= count), and only
            // on Spannable text, because process needs a Spannable.
            if (before <= count && (charSequence instanceof Spannable)) {
                int loadState = EmojiCompat.get().getLoadState();
                if (loadState != 0) {
                    if (loadState == 1) {
                        // Processes just the new characters: for example, start 5 and count 2
                        // cover positions 5 up to 7.
                        EmojiCompat.get().process((Spannable) charSequence, start, count + start);
                        return;
                    } else if (loadState != 3) {
                        return;
                    }
                }
                // One brb per watcher is created lazily and reused. It is registered again each
                // time this branch runs.
                EmojiCompat compat = EmojiCompat.get();
                if (this.spanHandler == null) {
                    this.spanHandler = new brb(editText);
                }
                compat.registerInitCallback(this.spanHandler);
            }
        }
    }
}
