/*
 * One-entry attribute id array in which android orientation sits at index 0.
 */
package com.walletconnect;

public abstract class ViewAttrs {

    public static final int[] attrs = {android.R.attr.orientation};
}
