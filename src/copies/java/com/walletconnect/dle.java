/*
 * Wraps a view's InputConnection according to the content MIME types the editor declares. On API
 * 25 and later it always wraps with hr5. Below that it looks for the MIME types in the EditorInfo
 * extras under two bundle keys and wraps with ir5 only if the resulting array is non-empty;
 * otherwise it returns the original connection.
 */
package com.walletconnect;

import android.os.BaseBundle;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public abstract class dle {
    public static InputConnection createInputConnection(View view, EditorInfo editorInfo, InputConnection inputConnection) {
        // Throws NullPointerException right away if view is null.
        view.getClass();
        boolean z = true;
        uc ucVar = new uc(13, view);
        if (editorInfo != null) {
            int i = Build.VERSION.SDK_INT;
            if (i >= 25) {
                return new hr5(inputConnection, ucVar);
            }
            // Falls back to fee.a when no MIME types are found.
            String[] strArr = fee.a;
            if (i >= 25) {
                String[] strArr2 = editorInfo.contentMimeTypes;
                if (strArr2 != null) {
                    strArr = strArr2;
                }
            } else {
                BaseBundle bundle = editorInfo.extras;
                if (bundle != null) {
                    String[] stringArray = bundle.getStringArray("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES");
                    if (stringArray == null) {
                        // The older support-library key is tried only when the androidx key gives
                        // no array.
                        stringArray = editorInfo.extras.getStringArray("android.support.v13.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES");
                    }
                    if (stringArray != null) {
                        strArr = stringArray;
                    }
                }
            }
            if (strArr.length == 0) {
                z = false;
            }
            return z ? new ir5(inputConnection, ucVar) : inputConnection;
        }
        // A null editorInfo throws rather than returning the connection unwrapped.
        throw new NullPointerException("editorInfo must be non-null");
    }
}
