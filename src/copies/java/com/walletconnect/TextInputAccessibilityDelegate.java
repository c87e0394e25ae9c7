/*
 * Accessibility delegate that, after the default node setup, marks the node as labelled by the
 * EditText inside the controller's input layout.
 */
package com.walletconnect;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class TextInputAccessibilityDelegate extends View.AccessibilityDelegate {
    public final TextFieldIconController layout;

    public TextInputAccessibilityDelegate(TextFieldIconController layout) {
        this.layout = layout;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.layout.inputLayout.getEditText();
        // When the layout has no EditText, the node keeps only the default information.
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
