/*
 * Converts between the platform's BlendModeColorFilter and this app's own filter form through a
 * shared singleton. createColorFilter builds a platform filter from a packed long color and an int
 * blend code, after a preparation call. fromColorFilter goes the other way: it turns the filter's
 * BlendMode into an int code, then wraps the converted color, that code and the original filter
 * together.
 */
package com.walletconnect;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import org.jetbrains.annotations.NotNull;

public final class BlendModeMapper {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public final static BlendModeMapper instance = new BlendModeMapper();

    @NotNull
    public final BlendModeColorFilter createColorFilter(long color, int blendMode) {
        // The preparation step runs on every call, before the color and code are converted and the
        // filter is created.
        BlendModeApi.prepare();
        return BlendModeApi.newColorFilter(androidx.compose.ui.graphics.a.s(color), androidx.compose.ui.graphics.a.r(blendMode));
    }

    @NotNull
    public final ColorFilter2 fromColorFilter(@NotNull BlendModeColorFilter filter) {
        BlendMode mode = filter.getMode();
        // 3 is the fallback: any BlendMode with no case below, such as SRC_OVER, leaves the code
        // at 3, so no case assigns 3.
        int blendMode = 3;
        // Codes run from 0 to 28 in case order with 3 skipped; for example, DST_OVER gives 4 and
        // MULTIPLY gives 24.
        switch ((mode)) {
            case CLEAR:
                blendMode = 0;
                break;
            case SRC:
                blendMode = 1;
                break;
            case DST:
                blendMode = 2;
                break;
            case DST_OVER:
                blendMode = 4;
                break;
            case SRC_IN:
                blendMode = 5;
                break;
            case DST_IN:
                blendMode = 6;
                break;
            case SRC_OUT:
                blendMode = 7;
                break;
            case DST_OUT:
                blendMode = 8;
                break;
            case SRC_ATOP:
                blendMode = 9;
                break;
            case DST_ATOP:
                blendMode = 10;
                break;
            case XOR:
                blendMode = 11;
                break;
            case PLUS:
                blendMode = 12;
                break;
            case MODULATE:
                blendMode = 13;
                break;
            case SCREEN:
                blendMode = 14;
                break;
            case OVERLAY:
                blendMode = 15;
                break;
            case DARKEN:
                blendMode = 16;
                break;
            case LIGHTEN:
                blendMode = 17;
                break;
            case COLOR_DODGE:
                blendMode = 18;
                break;
            case COLOR_BURN:
                blendMode = 19;
                break;
            case HARD_LIGHT:
                blendMode = 20;
                break;
            case SOFT_LIGHT:
                blendMode = 21;
                break;
            case DIFFERENCE:
                blendMode = 22;
                break;
            case EXCLUSION:
                blendMode = 23;
                break;
            case MULTIPLY:
                blendMode = 24;
                break;
            case HUE:
                blendMode = 25;
                break;
            case SATURATION:
                blendMode = 26;
                break;
            case COLOR:
                blendMode = 27;
                break;
            case LUMINOSITY:
                blendMode = 28;
                break;
        }

        // The original platform filter is kept next to the code, so the caller gets both forms
        // back.
        return new ColorFilter2(androidx.compose.ui.graphics.a.b(filter.getColor()), blendMode, filter);
    }
}
