/*
 * Reports whether the running Android build counts as Tiramisu or later: a released SDK of 33 or
 * more always does, and an SDK-32 preview does when its codename sorts at or after Tiramisu.
 * Loading the object also reads several SDK extension versions, but only on API 30 and above.
 */
package com.walletconnect

import android.os.Build

object BuildVersions {
    @JvmField
    val PREVIEW_FLAG = 0

    // Queries the SDK extension versions on API 30 and above
    init {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 30) {
            SdkExtensionReader.extensionVersion(30)
        }
        if (sdkInt >= 30) {
            SdkExtensionReader.extensionVersion(31)
        }
        if (sdkInt >= 30) {
            SdkExtensionReader.extensionVersion(33)
        }
        if (sdkInt >= 30) {
            SdkExtensionReader.extensionVersion(1000000)
        }
    }

    @JvmStatic
    fun isAtLeastTiramisu(): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 33) return true
        // Only an SDK-32 build is checked by codename, because a build below 32 cannot be a
        // Tiramisu preview.
        if (sdkInt < 32) return false
        val codename = Build.VERSION.CODENAME
        return isPreviewSdkAtLeast("Tiramisu", codename)
    }

    @JvmStatic
    fun isPreviewSdkAtLeast(codename: String, buildCodename: String): Boolean {
        // REL marks a release build, so it never counts as a preview. Otherwise the codenames are
        // compared alphabetically, ignoring case: for example, TIRAMISU against TIRAMISU gives 0,
        // which returns true.
        if ("REL" == buildCodename) return false
        return buildCodename.uppercase().compareTo(codename.uppercase()) >= 0
    }
}
