/*
 * A ConstraintLayout base for a radial group: it inflates its layout and sets as background a
 * shape drawable whose four corners use a proportional size of 0.5. It reads one pixel dimension
 * from styled attributes, and reposts a layout runnable whenever a child is added or removed.
 * Subclasses provide setupViews, which runs once inflation has finished. Background color changes
 * go to the shape's fill, so the rounded drawable stays in place.
 */
package com.walletconnect;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrivio.wallet.R;

import java.util.WeakHashMap;

public abstract class RadialViewGroup extends ConstraintLayout {

    /**
     * Before each post it is removed from the handler, so at most one copy is pending after
     * repeated child changes.
     */
    public final RadialLayoutRunnable updateRunnable;
    public ShapeBackgroundDrawable materialShapeDrawable;
    /**
     * Read from index 0 of the styled attributes, defaulting to 0 pixels.
     */
    public int dimensionSize;

    public abstract void setupViews();

    public RadialViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.materialClockStyle);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
        ShapeBackgroundDrawable drawable = new ShapeBackgroundDrawable();
        this.materialShapeDrawable = drawable;
        // The same 0.5 proportional size is applied to all four corners below.
        ProportionalCornerSize cornerSize = new ProportionalCornerSize(0.5f);
        ShapeModel shapeModel = drawable.drawableState.shapeModel;
        shapeModel.getClass();
        ShapeModelBuilder builder = new ShapeModelBuilder(shapeModel);
        builder.topLeftCornerSize = cornerSize;
        builder.topRightCornerSize = cornerSize;
        builder.bottomRightCornerSize = cornerSize;
        builder.bottomLeftCornerSize = cornerSize;
        drawable.setShapeAppearanceModel(new ShapeModel(builder));
        // -1 as an ARGB int has every bit set, which is opaque white.
        this.materialShapeDrawable.setFillColor(ColorStateList.valueOf(-1));
        ShapeBackgroundDrawable background = this.materialShapeDrawable;
        WeakHashMap weakHashMap = ReceiveContentHelper.VIEW_MAP;
        setBackground(background);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableAttrs.RADIAL_VIEW_GROUP, R.attr.materialClockStyle, 0);
        this.dimensionSize = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        this.updateRunnable = new RadialLayoutRunnable(this);
        // The TypedArray is released only after its value has been read.
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Children without an id (-1) get a generated one, because ConstraintLayout refers to
        // children by id.
        if (child.getId() == -1) {
            WeakHashMap weakHashMap = ReceiveContentHelper.VIEW_MAP;
            child.setId(View.generateViewId());
        }
        // getHandler returns null while the view is detached, and then no update is posted.
        Handler handler = getHandler();
        if (handler != null) {
            RadialLayoutRunnable runnable = this.updateRunnable;
            handler.removeCallbacks(runnable);
            handler.post(runnable);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The subclass hook runs only after the children declared in XML exist.
        setupViews();
    }

    @Override
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        Handler handler = getHandler();
        if (handler != null) {
            RadialLayoutRunnable runnable = this.updateRunnable;
            handler.removeCallbacks(runnable);
            handler.post(runnable);
        }
    }

    @Override
    public final void setBackgroundColor(int color) {
        // Recolors the shape's fill instead of replacing the background drawable.
        this.materialShapeDrawable.setFillColor(ColorStateList.valueOf(color));
    }
}
