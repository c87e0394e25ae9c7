/*
 * Lazily creates one shared instance per process and uses it to choose a display and work out a
 * preview size. findDefaultDisplay picks the only display, or the one with the largest real pixel
 * area. getPreviewSizeHelper takes that size and applies a floor, landscape orientation, a Full HD
 * cap and two optional model quirks. getPreviewSize stores the result in a volatile field so later
 * calls skip the work.
 */
package com.walletconnect;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.Size;
import android.view.Display;

import androidx.camera.core.impl.SurfaceConfig;

import java.util.Locale;

public final class DisplayInfo {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object.
     */
    public static volatile DisplayInfo instance;
    public static final Size FULL_HD_SIZE = new Size(1920, 1080);
    public static final Size QVGA_SIZE = new Size(320, 240);
    public static final Size VGA_SIZE = new Size(640, 480);
    public static final Object LOCK = new Object();
    public final DisplayManager displayManager;
    public volatile Size cachedSize = null;
    /**
     * Its value is read as a PreviewSizeQuirk; when non-null, the preview size may be raised.
     */
    public final ValueHolder4 displayCacheOne = new ValueHolder4(6);
    /**
     * Its value is read as a DisplaySizeQuirk; when non-null, a model-specific size replaces tiny
     * display sizes.
     */
    public final ValueHolder4 displayCacheTwo = new ValueHolder4(5);

    public DisplayInfo(Context context) {
        this.displayManager = (DisplayManager) context.getSystemService("display");
    }

    /**
     * Only the Context of the first successful call is used; later contexts are ignored.
     */
    public static DisplayInfo getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DisplayInfo(context);
                }
            }
        }
        return instance;
    }

    // Picks the display with the largest area, skipping displays that are off when requested.
    public static Display getLargestDisplay(Display[] displayArr, boolean z) {
        // Starting at -1 lets even a zero-area display be chosen; the strict comparison keeps the
        // earlier display on equal areas.
        int i = -1;
        Display display = null;
        for (Display display2 : displayArr) {
            if (!z || display2.getState() != 1) {
                Point point = new Point();
                display2.getRealSize(point);
                int i2 = point.x * point.y;
                if (i2 > i) {
                    display = display2;
                    i = i2;
                }
            }
        }
        return display;
    }

    public final Size getPreviewSizeHelper() {
        Point point = new Point();
        findDefaultDisplay(false).getRealSize(point);
        Size size2 = new Size(point.x, point.y);
        Size size3 = SizeConstants.DEFAULT_SIZE;
        Size size4 = QVGA_SIZE;
        // The floor is the QVGA area, 320*240 = 76,800 pixels; for example, a 200x100 display
        // (20,000) falls below it.
        if (size2.getWidth() * size2.getHeight() < size4.getWidth() * size4.getHeight()) {
            // The lookup uses the upper-cased Build.MODEL; with no quirk or no entry for the
            // model, the result is null and VGA 640x480 is used.
            size2 = (DisplaySizeQuirk) this.displayCacheTwo.value != null ? (Size) DisplaySizeQuirk.SIZE_BY_MODEL.get(Build.MODEL.toUpperCase(Locale.US)) : null;
            if (size2 == null) {
                size2 = VGA_SIZE;
            }
        }
        // Forces landscape. For example, 1080x2400 becomes 2400x1080.
        if (size2.getHeight() > size2.getWidth()) {
            size2 = new Size(size2.getHeight(), size2.getWidth());
        }
        // Compares areas, not sides: 2400x1080 is 2,592,000 pixels, above 1920*1080 = 2,073,600,
        // so it becomes 1920x1080.
        if (size2.getWidth() * size2.getHeight() > FULL_HD_SIZE.getWidth() * FULL_HD_SIZE.getHeight()) {
            size2 = FULL_HD_SIZE;
        }
        // The quirk can only enlarge the result, and only when its PRIV size has a strictly larger
        // area.
        if ((PreviewSizeQuirk) this.displayCacheOne.value != null) {
            Size size = PreviewSizeQuirk.getSize(SurfaceConfig.ConfigType.PRIV);
            if (size != null && size.getWidth() * size.getHeight() > size2.getWidth() * size2.getHeight()) {
                size2 = size;
            }
        }
        return size2;
    }

    public final Display findDefaultDisplay(boolean z) {
        Display[] displays = this.displayManager.getDisplays();
        // A single display is returned even when it is off, without any state check.
        if (displays.length == 1) {
            return displays[0];
        }
        Display largestDisplay = getLargestDisplay(displays, z);
        // If skipping off displays left nothing, the search is repeated over all displays.
        if (largestDisplay == null && z) {
            largestDisplay = getLargestDisplay(displays, false);
        }
        if (largestDisplay != null) {
            return largestDisplay;
        }
        // Reached only when the display array is empty, since otherwise the unfiltered search
        // returns a display.
        throw new IllegalArgumentException("No display can be found from the input display manager!");
    }

    public final Size getPreviewSize() {
        if (this.cachedSize != null) {
            return this.cachedSize;
        }
        this.cachedSize = getPreviewSizeHelper();
        return this.cachedSize;
    }
}
