/*
 * Placement callback that positions one image. Mode 0 places it at the stored coordinates; any
 * other mode centers it in the stored width-by-height area. invoke casts its argument to the
 * placement scope, places the image and returns Unit.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceableCenterLambda extends LambdaBase implements Function1 {
    public final int mode;
    public final int width;
    public final Paint3 image;
    public final int height;

    public PlaceableCenterLambda(int i, Paint3 paint3, int i2, int mode) {
        super(1);
        this.mode = mode;
        this.width = i;
        this.image = paint3;
        this.height = i2;
    }

    /**
     * Shorthand for mode 0 with the image first; in this mode the two ints are used directly as
     * the x and y position.
     */
    public PlaceableCenterLambda(Paint3 paint3, int i, int i2) {
        super(1);
        this.mode = 0;
        this.image = paint3;
        this.width = i;
        this.height = i2;
    }

    public final void drawCentered(PlacementUtils placementUtils) {
        int i = this.mode;
        int i2 = this.height;
        int i3 = this.width;
        Paint3 paint3 = this.image;
        switch (i) {
            case 0:
                // Calling getClass() on a null scope throws NullPointerException before anything
                // is placed.
                placementUtils.getClass();
                PlacementUtils.placeAt(paint3, i3, i2, 0.0f);
                return;
            case 1:
                // The centering offset is half the spare space: width 100 and image width 40 give
                // x = 30, and an image wider than the area gives a negative offset.
                int x = MathUtils.roundToInt(((float) (i3 - paint3.width)) / 2.0f);
                int y = MathUtils.roundToInt(((float) (i2 - paint3.height)) / 2.0f);
                placementUtils.getClass();
                PlacementUtils.placeAt(paint3, x, y, 0.0f);
                return;
            default:
                int x2 = MathUtils.roundToInt(((float) (i3 - paint3.width)) / 2.0f);
                int y2 = MathUtils.roundToInt(((float) (i2 - paint3.height)) / 2.0f);
                placementUtils.getClass();
                PlacementUtils.placeAt(paint3, x2, y2, 0.0f);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                drawCentered((PlacementUtils) obj);
                return unitValue;
            case 1:
                drawCentered((PlacementUtils) obj);
                return unitValue;
            default:
                drawCentered((PlacementUtils) obj);
                return unitValue;
        }
    }
}
