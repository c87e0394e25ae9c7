/*
 * A circular ImageView. Its background is an oval ShapeDrawable filled with a color read from a
 * styled attribute, and it is raised by an elevation scaled to screen density. Animation start and
 * end callbacks are passed on to an optional listener. setBackgroundColor recolours the existing
 * oval instead of replacing the background.
 */
package com.walletconnect;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.WeakHashMap;

public final class CircleProgressView extends ImageView {
    /**
     * Optional; when null the animation hooks only run the superclass behavior.
     */
    public Animation.AnimationListener animationListener;
    /**
     * Mirrors the oval's paint color, and setBackgroundColor updates both together.
     */
    public int circleColor;

    public CircleProgressView(Context context) {
        super(context);
        float density = getContext().getResources().getDisplayMetrics().density;
        TypedArray typedArrayObtainStyledAttributes = getContext().obtainStyledAttributes(ResourceIds.layoutIds);
        // Reads index 0 of the obtained attributes; the literal is the fallback used when the
        // theme does not set that attribute.
        this.circleColor = typedArrayObtainStyledAttributes.getColor(0, -328966);
        // The TypedArray must be recycled once read; the color has already been copied into
        // circleColor.
        typedArrayObtainStyledAttributes.recycle();
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        WeakHashMap weakHashMap = ReceiveContentHelper.registry;
        // Converts 4 dp to pixels, so a density of 2.0 gives an elevation of 8 px.
        ViewCompats.setElevation(this, density * 4.0f);
        shapeDrawable.getPaint().setColor(this.circleColor);
        setBackground(shapeDrawable);
    }

    @Override // android.view.View
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        // The field is copied to a local so the null check and the call see the same listener.
        Animation.AnimationListener animationListener = this.animationListener;
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override // android.view.View
    public final void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener animationListener = this.animationListener;
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override // android.view.View
    public final void setBackgroundColor(int color) {
        // Only recolours while the background is still a ShapeDrawable; after another drawable is
        // set, the call does nothing and circleColor keeps its old value.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
            this.circleColor = color;
        }
    }
}
