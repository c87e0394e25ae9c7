/*
 * Holds alpha, elevation, target id and visibility mode read from an XML attribute set against
 * ConstraintSetAttributes.ATTRIBUTES. The defaults are alpha 1, elevation NaN and 0 for both ints,
 * and readAttributes overwrites only the attributes that are present.
 */
package com.walletconnect;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class LayoutAttributes {
    public float alpha;
    public float elevation;
    public int targetId;
    public int visibilityMode;

    public LayoutAttributes() {
        this.visibilityMode = 0;
        this.targetId = 0;
        this.alpha = 1.0f;
        // NaN means that no elevation attribute has been read.
        this.elevation = Float.NaN;
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ConstraintSetAttributes.ATTRIBUTES);
        int indexCount = obtainStyledAttributes.getIndexCount();
        // Only indices 0, 1, 3 and 4 are read, and any other index in the set is ignored.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 1) {
                this.alpha = obtainStyledAttributes.getFloat(index, this.alpha);
            } else if (index == 0) {
                this.visibilityMode = obtainStyledAttributes.getInt(index, this.visibilityMode);
                // The raw int is used as an index into VISIBILITY_MODES, so a value outside that
                // array's bounds throws ArrayIndexOutOfBoundsException.
                this.visibilityMode = ConstraintSetHelper.VISIBILITY_MODES[this.visibilityMode];
            } else if (index == 4) {
                this.targetId = obtainStyledAttributes.getInt(index, this.targetId);
            } else if (index == 3) {
                this.elevation = obtainStyledAttributes.getFloat(index, this.elevation);
            }
        }
        // Returns the TypedArray to the system pool, so it must not be read after this call.
        obtainStyledAttributes.recycle();
    }
}
