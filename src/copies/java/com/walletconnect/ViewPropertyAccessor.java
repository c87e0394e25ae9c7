/*
 * Reads, writes and compares one property of a View, chosen by kind: 0 is checked, 1 is state
 * description, 2 is label, and any other value is selected. Kind 0 and values outside 1 and 2
 * carry Boolean values, while 1 and 2 carry CharSequence. The value passed in must fit the kind,
 * or the casts throw ClassCastException. Each method branches on kind and then again inside the
 * branch; since kind is already fixed there, the inner branch always lands on the matching call.
 */
package com.walletconnect;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAccessor extends PropertyAccessor {
    /**
     * Selects the property for every method and is set once by the constructor.
     */
    public final int kind;

    /**
     * Boolean-valued accessor: scopeId becomes kind, so it should be 0 or a value outside 1 and 2.
     */
    public ViewPropertyAccessor(int bodySize, int scopeId) {
        super(bodySize, Boolean.class, 0, 28);
        this.kind = scopeId;
    }

    /**
     * CharSequence-valued accessor: scopeId and extraLen go to the parent, and scopeKind becomes
     * kind, which should be 1 or 2.
     */
    public ViewPropertyAccessor(int bodySize, int scopeId, int extraLen, int scopeKind) {
        super(bodySize, CharSequence.class, scopeId, extraLen);
        this.kind = scopeKind;
    }

    @Override
    public final Object getValue(View view) {
        int kind = this.kind;
        switch (kind) {
            // Trace: kind 0 reads checked through readBoolean, kind 1 the state description, and
            // kind 2 the label. Kind 3, for example, falls to readBoolean and reads selected.
            case 0:
                return readBoolean(view);
            case 1:
            {
                CharSequence description;
                // kind is 1 here, so this always reads the state description.
                switch (kind) {
                    case 1:
                        description = ViewStateCompat.getStateDescription(view);
                        break;
                    default:
                        description = ViewLabelCompat.getLabel(view);
                        break;
                }
                return description;
            }
            case 2:
            {
                CharSequence label;
                // kind is 2 here, so the default branch reads the label.
                switch (kind) {
                    case 1:
                        label = ViewStateCompat.getStateDescription(view);
                        break;
                    default:
                        label = ViewLabelCompat.getLabel(view);
                        break;
                }
                return label;
            }
            default:
                return readBoolean(view);
        }
    }

    @Override
    public final void setValue(View view, Object value) {
        int kind = this.kind;
        // Writes mirror getValue: 0 sets checked, 1 the state description, 2 the label, and any
        // other kind sets selected. A null Boolean or CharSequence is passed on as is.
        switch (kind) {
            case 0:
            {
                Boolean checked = (Boolean) value;
                switch (kind) {
                    case 0:
                        ViewStateCompat.setChecked(view, checked);
                        break;
                    default:
                        ViewStateCompat.setSelected(view, checked);
                        break;
                }
                return;
            }
            case 1:
            {
                CharSequence csq = (CharSequence) value;
                switch (kind) {
                    case 1:
                        ViewStateCompat.setStateDescription(view, csq);
                        break;
                    default:
                        ViewLabelCompat.setLabel(view, csq);
                        break;
                }
                return;
            }
            case 2:
            {
                CharSequence csq2 = (CharSequence) value;
                switch (kind) {
                    case 1:
                        ViewStateCompat.setStateDescription(view, csq2);
                        break;
                    default:
                        ViewLabelCompat.setLabel(view, csq2);
                        break;
                }
                return;
            }
            default:
            {
                Boolean selected = (Boolean) value;
                switch (kind) {
                    // Any kind reaching here is not 0, so this always sets selected.
                    case 0:
                        ViewStateCompat.setChecked(view, selected);
                        break;
                    default:
                        ViewStateCompat.setSelected(view, selected);
                        break;
                }
                return;
            }
        }
    }

    /**
     * Returns true when the two values differ. Booleans are compared with
     * PropertyAccessor.areEqual and CharSequences with TextUtils.equals, which compares content
     * and treats two nulls as equal.
     */
    @Override
    public final boolean valuesDiffer(Object a, Object b) {
        int kind = this.kind;
        switch (kind) {
            case 0:
            {
                Boolean oldValue = (Boolean) a;
                Boolean newValue = (Boolean) b;
                boolean equal;
                switch (kind) {
                    case 0:
                        equal = PropertyAccessor.areEqual(oldValue, newValue);
                        break;
                    default:
                        equal = PropertyAccessor.areEqual(oldValue, newValue);
                        break;
                }
                return !equal;
            }
            case 1:
            {
                CharSequence oldSeq = (CharSequence) a;
                CharSequence newSeq = (CharSequence) b;
                boolean equal;
                switch (kind) {
                    case 1:
                        equal = TextUtils.equals(oldSeq, newSeq);
                        break;
                    default:
                        equal = TextUtils.equals(oldSeq, newSeq);
                        break;
                }
                return !equal;
            }
            case 2:
            {
                CharSequence oldCs = (CharSequence) a;
                CharSequence newCs = (CharSequence) b;
                boolean equal;
                switch (kind) {
                    case 1:
                        equal = TextUtils.equals(oldCs, newCs);
                        break;
                    default:
                        equal = TextUtils.equals(oldCs, newCs);
                        break;
                }
                return !equal;
            }
            default:
            {
                Boolean oldValue2 = (Boolean) a;
                Boolean newValue2 = (Boolean) b;
                boolean equal;
                switch (kind) {
                    case 0:
                        equal = PropertyAccessor.areEqual(oldValue2, newValue2);
                        break;
                    default:
                        equal = PropertyAccessor.areEqual(oldValue2, newValue2);
                        break;
                }
                return !equal;
            }
        }
    }

    /**
     * Kind 0 reads checked and every other kind reads selected, which is how getValue serves kinds
     * outside 0 to 2.
     */
    public final Boolean readBoolean(View view) {
        switch (this.kind) {
            case 0:
                return ViewStateCompat.getChecked(view);
            default:
                return ViewStateCompat.getSelected(view);
        }
    }
}
