/*
 * Lookup table from ConstraintAttribute.AttributeType ordinals to switch case numbers 1 through 8,
 * in the order REFERENCE, BOOLEAN, STRING, COLOR, COLOR_DRAWABLE, INT, FLOAT, DIMENSION. Any
 * constant not listed reads 0, and looking up BOOLEAN_TYPE.ordinal() gives 2.
 */
package com.walletconnect;

import androidx.constraintlayout.widget.ConstraintAttribute;

public abstract class AttributeTypeSwitchMap {
    /**
     * The array is sized by values().length at class load, so every ordinal present at runtime has
     * a slot.
     */
    public static final int[] $SwitchMap$androidx$constraintlayout$widget$ConstraintAttribute$AttributeType = new int[ConstraintAttribute.AttributeType.values().length];

    static {
        // Each store sits in its own NoSuchFieldError catch, so one constant missing at runtime
        // leaves only its slot at 0 and the rest are still filled.
        try {
            $SwitchMap$androidx$constraintlayout$widget$ConstraintAttribute$AttributeType[ConstraintAttribute.AttributeType.REFERENCE_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$androidx$constraintlayout$widget$ConstraintAttribute$AttributeType[ConstraintAttribute.AttributeType.BOOLEAN_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$androidx$constraintlayout$widget$ConstraintAttribute$AttributeType[ConstraintAttribute.AttributeType.STRING_TYPE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$androidx$constraintlayout$widget$ConstraintAttribute$AttributeType[ConstraintAttribute.AttributeType.COLOR_TYPE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$androidx$constraintlayout$widget$ConstraintAttribute$AttributeType[ConstraintAttribute.AttributeType.COLOR_DRAWABLE_TYPE.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$androidx$constraintlayout$widget$ConstraintAttribute$AttributeType[ConstraintAttribute.AttributeType.INT_TYPE.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$androidx$constraintlayout$widget$ConstraintAttribute$AttributeType[ConstraintAttribute.AttributeType.FLOAT_TYPE.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            $SwitchMap$androidx$constraintlayout$widget$ConstraintAttribute$AttributeType[ConstraintAttribute.AttributeType.DIMENSION_TYPE.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
    }
}
