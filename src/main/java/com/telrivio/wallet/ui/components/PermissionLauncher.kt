/*
 * Pairs Android runtime permissions with a string resource for their explanatory text and a
 * settings action. The pairs are nested as an enum inside an otherwise empty class, so each
 * permission's constant, text and action are reached through PermissionLauncher.PermissionEnum.
 */
package com.telrivio.wallet.ui.components

import android.Manifest
import android.provider.Settings
import androidx.annotation.StringRes
import com.telrivio.wallet.R

class PermissionLauncher {

    @Suppress("unused")
    enum class PermissionEnum(
        val permission: String,
        @StringRes val defaultText: Int,
        val settingsPackage: String = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    ) {
        CAMERA(Manifest.permission.CAMERA, R.string.camera_permission_text),
        WRITE_EXT_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.write_external_permission_text),
        RECORD_AUDIO(Manifest.permission.RECORD_AUDIO, R.string.microphone_permission_text),
    }
}
