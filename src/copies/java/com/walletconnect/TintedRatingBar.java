/*
 * Rating bar that applies its style attributes through RatingBarHelper and, when that helper holds
 * a sample tile bitmap, measures its width from the tile.
 */
package com.walletconnect;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.appsflyer.R;

public final class TintedRatingBar extends RatingBar {
    public final RatingBarHelper bitmapHelper;

    public TintedRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        RatingBarHelper helper = new RatingBarHelper(this);
        this.bitmapHelper = helper;
        helper.loadFromAttributes(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = this.bitmapHelper.sampleTile;
        if (bitmap != null) {
            // Desired width is tile width times star count, resolved against the width spec; a
            // 24-pixel tile and 5 stars request 120 pixels, while height keeps the superclass
            // result.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
