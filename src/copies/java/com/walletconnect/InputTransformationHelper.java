/*
 * Switches emoji handling on a TextView on and off. While enabled, it adds this helper's single
 * EmojiInputFilter to the view's filters and wraps the transformation method in
 * WrappingTransformationMethod. While disabled, it strips every EmojiInputFilter and unwraps the
 * method. setEnabled stores the flag first and then reapplies both transformMethod and
 * filterInputs, which read that flag to decide whether to add or remove.
 */
package com.walletconnect;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class InputTransformationHelper extends FeeCalculator {
    /**
     * Starts true, so applying transformMethod or filterInputs before any setEnabled call adds the
     * wrapper and the filter.
     */
    public boolean enabled_ = true;
    public final EmojiInputFilter emojiFilter;
    public final TextView textView;

    public InputTransformationHelper(TextView textView) {
        this.textView = textView;
        this.emojiFilter = new EmojiInputFilter(textView);
    }

    @Override // com.walletconnect.FeeCalculator
    public final void setAllCaps(boolean z) {
        // Only true reapplies the transformation, wrapping the current method again if needed.
        // False leaves the method unchanged.
        if (z) {
            TextView textView = this.textView;
            textView.setTransformationMethod(transformMethod(textView.getTransformationMethod()));
        }
    }

    @Override // com.walletconnect.FeeCalculator
    public final boolean isEnabled() {
        return this.enabled_;
    }

    @Override // com.walletconnect.FeeCalculator
    public final InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
        boolean z = this.enabled_;
        if (!z) {
            // Disabled path: records the index of every EmojiInputFilter, including instances that
            // are not this helper's own, in a sparse array.
            SparseArray sparseArray = new SparseArray(1);
            int index = 0;
            while (true) {
                if (index >= inputFilterArr.length) {
                    break;
                }
                InputFilter inputFilter = inputFilterArr[index];
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(index, inputFilter);
                }
                index++;
            }
            // With nothing to remove, the caller's array is returned itself, not a copy.
            if (sparseArray.size() == 0) {
                return inputFilterArr;
            }
            int length = inputFilterArr.length;
            // Example: filters [A, emoji, B] store index 1, so remaining is 2 and the copy loop
            // skips index 1, giving [A, B].
            int remaining = inputFilterArr.length - sparseArray.size();
            InputFilter[] kept = new InputFilter[remaining];
            int keptIndex = 0;
            for (int i = 0; i < length; i++) {
                if (sparseArray.indexOfKey(i) < 0) {
                    kept[keptIndex] = inputFilterArr[i];
                    keptIndex++;
                }
            }
            return kept;
        }
        int length = inputFilterArr.length;
        for (int i = 0; i < length; i++) {
            // Enabled path: identity comparison against this helper's own filter, so calling again
            // does not add a second copy. A different EmojiInputFilter instance does not count as
            // present.
            if (inputFilterArr[i] == this.emojiFilter) {
                return inputFilterArr;
            }
        }
        // The filter is appended after all existing filters: [A, B] becomes [A, B, emoji].
        InputFilter[] extended = new InputFilter[inputFilterArr.length + 1];
        System.arraycopy(inputFilterArr, 0, extended, 0, length);
        extended[length] = this.emojiFilter;
        return extended;
    }

    @Override // com.walletconnect.FeeCalculator
    public final void setEnabled(boolean z) {
        // The flag must be stored before the two reapply calls, because both branch on it.
        this.enabled_ = z;
        TextView textView = this.textView;
        textView.setTransformationMethod(transformMethod(textView.getTransformationMethod()));
        textView.setFilters(filterInputs(textView.getFilters()));
    }

    @Override // com.walletconnect.FeeCalculator
    public final TransformationMethod transformMethod(TransformationMethod transformationMethod) {
        if (this.enabled_) {
            // Already wrapped methods are kept to avoid double wrapping. Password transformations
            // are never wrapped.
            return ((transformationMethod instanceof WrappingTransformationMethod) || (transformationMethod instanceof PasswordTransformationMethod)) ? transformationMethod : new WrappingTransformationMethod(transformationMethod);
        }
        // Disabled: a wrapper is replaced by the original it holds, and any other method passes
        // through unchanged.
        return (transformationMethod instanceof WrappingTransformationMethod) ? ((WrappingTransformationMethod) transformationMethod).original : transformationMethod;
    }
}
