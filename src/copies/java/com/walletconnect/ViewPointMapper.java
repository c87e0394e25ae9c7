/*
 * Callback that receives a view and a float array of point coordinates to map against it.
 */
package com.walletconnect;

import android.view.View;

public interface ViewPointMapper {

    void mapPoints(View view, float[] point);
}
