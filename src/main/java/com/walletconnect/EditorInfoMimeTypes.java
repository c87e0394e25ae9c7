/*
 * Assigns the given array to EditorInfo.contentMimeTypes by reference, so later changes to the
 * array show through.
 */
package com.walletconnect;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoMimeTypes {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }
}
