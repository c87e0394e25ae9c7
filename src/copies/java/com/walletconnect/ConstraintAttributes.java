/*
 * Holds layout attributes read from XML. loadFromAttributes obtains the styled attributes for an
 * attribute set, walks only the indices actually present, and routes each one through
 * ATTRIBUTE_MAP to the field it fills. Fields start at sentinel values (-1, NaN, null), so an
 * attribute that was never set can be told apart from a real value. The typed array is recycled
 * once, after the loop.
 */
package com.walletconnect;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

public final class ConstraintAttributes {
    /**
     * Maps a styleable index to a local case number. An index missing from the map makes get
     * return 0, which hits the default branch, so that attribute is ignored.
     */
    public static final SparseIntArray ATTRIBUTE_MAP;
    public int endTarget = -1;
    public int startTarget = -1;
    public int visibility = 0;
    public float alpha = Float.NaN;
    public float elevation = Float.NaN;
    public float rotationAngle = Float.NaN;
    public int resourceId = -1;
    public String tagName = null;
    public int visibilityMode = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ATTRIBUTE_MAP = sparseIntArray;
        sparseIntArray.append(3, 1);
        sparseIntArray.append(5, 2);
        sparseIntArray.append(9, 3);
        sparseIntArray.append(2, 4);
        sparseIntArray.append(1, 5);
        sparseIntArray.append(0, 6);
        sparseIntArray.append(4, 7);
        sparseIntArray.append(8, 8);
        sparseIntArray.append(7, 9);
        sparseIntArray.append(6, 10);
    }

    public final void loadFromAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, vd9.f);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            switch (ATTRIBUTE_MAP.get(index)) {
                case 1:
                    // Each read passes the field's current value as the default, so an attribute
                    // that cannot be read leaves the field unchanged.
                    this.elevation = obtainStyledAttributes.getFloat(index, this.elevation);
                    break;
                case 2:
                    this.endTarget = obtainStyledAttributes.getInt(index, this.endTarget);
                    break;
                case 3:
                    // Type 3 is TypedValue.TYPE_STRING, so a string value is read as text. Any
                    // other value is used as an integer index into vde.a.
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        obtainStyledAttributes.getString(index);
                        break;
                    } else {
                        String str = vde.a[obtainStyledAttributes.getInteger(index, 0)];
                        break;
                    }
                case 4:
                    obtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    // Delegates the read to dk2.j, passing the current startTarget as the
                    // fallback.
                    this.startTarget = dk2.j(obtainStyledAttributes, index, this.startTarget);
                    break;
                case 6:
                    this.visibility = obtainStyledAttributes.getInteger(index, this.visibility);
                    break;
                case 7:
                    this.alpha = obtainStyledAttributes.getFloat(index, this.alpha);
                    break;
                case 8:
                    this.visibilityMode = obtainStyledAttributes.getInteger(index, this.visibilityMode);
                    break;
                case 9:
                    this.rotationAngle = obtainStyledAttributes.getFloat(index, this.rotationAngle);
                    break;
                case 10:
                    // A reference (type 1) fills resourceId directly. A string is kept as tagName
                    // and also resolved to a resource id when it has a slash after its first
                    // character. Any other type is read as an integer.
                    TypedValue peekValue = obtainStyledAttributes.peekValue(index);
                    int type = peekValue.type;
                    if (type != 1) {
                        if (type != 3) {
                            obtainStyledAttributes.getInteger(index, this.resourceId);
                            break;
                        } else {
                            String string = obtainStyledAttributes.getString(index);
                            this.tagName = string;
                            // indexOf gives -1 when there is no slash and 0 when the string starts
                            // with one, and both cases leave resourceId unchanged. For example,
                            // "x/y" is resolved but "/y" is not.
                            if (string.indexOf("/") <= 0) {
                                break;
                            } else {
                                this.resourceId = obtainStyledAttributes.getResourceId(index, -1);
                                break;
                            }
                        }
                    } else {
                        this.resourceId = obtainStyledAttributes.getResourceId(index, -1);
                        break;
                    }
                default:
                    break;
            }
        }
        // Returns the typed array to the system pool after every index has been processed.
        obtainStyledAttributes.recycle();
    }
}
