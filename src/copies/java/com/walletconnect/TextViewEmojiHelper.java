package com.walletconnect;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

/**
 * Forwards calls to the wrapped helper only when emoji support is available.
 */
public final class TextViewEmojiHelper extends FeeCalculator {

    public final InputTransformationHelper helper;

    public TextViewEmojiHelper(TextView textView) {
        helper = new InputTransformationHelper(textView);
    }

    @Override
    public final TransformationMethod transformMethod(TransformationMethod transformationMethod) {
        // Without emoji support the method comes back unchanged, so callers always get a usable
        // value.
        if (!EmojiSupport.isAvailable()) {
            return transformationMethod;
        }
        return helper.transformMethod(transformationMethod);
    }

    @Override
    public final InputFilter[] filterInputs(InputFilter[] filters) {
        if (!EmojiSupport.isAvailable()) {
            return filters;
        }
        return helper.filterInputs(filters);
    }

    /**
     * Reads the stored flag directly. It reflects setEnabled calls even while support is
     * unavailable.
     */
    @Override
    public final boolean isEnabled() {
        return helper.enabled;
    }

    @Override
    public final void applyTransformationIfNeeded(boolean l) {
        // Nothing is applied until emoji support is available.
        if (!EmojiSupport.isAvailable()) {
            return;
        }
        helper.applyTransformationIfNeeded(l);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (!EmojiSupport.isAvailable()) {
            // Without emoji support only the flag is stored, so it is already right once
            // support becomes available.
            helper.enabled = enabled;
        } else {
            helper.setEnabled(enabled);
        }
    }
}
