package com.walletconnect

import android.graphics.Bitmap
import android.os.Build

// Names of the image-request option copies (RequestOptions, CoilImageOptions) joined to Coil 2's
// public classes.

typealias ImageTransition = coil.transition.Transition.Factory

/** The bitmap settings image requests start from. */
object CacheConstants {
    /** Hardware bitmaps where the platform has them (API 26+), else 32-bit ARGB. */
    @JvmField
    val defaultConfig: Bitmap.Config =
        if (Build.VERSION.SDK_INT >= 26) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888
}
