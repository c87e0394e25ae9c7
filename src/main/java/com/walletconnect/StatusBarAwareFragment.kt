/*
 * Base fragment that, once its view exists, records a fragment class name in App.lastScreen and
 * pads the view's top by the system status bar height. It also offers a helper that requests the
 * notification permission on Android 13 and later when it is not yet granted.
 */
package com.walletconnect

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.telrivio.wallet.app.App

abstract class StatusBarAwareFragment(contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    fun requestNotificationPermission(
        requestPermissionLauncher: ActivityResultLauncher<String>
    ) {
        // Below API 33 no request is made, and when the permission is already granted the empty
        // branch does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ReceiverRegistrar.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                }

                else -> {
                    requestPermissionLauncher.a(Manifest.permission.POST_NOTIFICATIONS)
                }

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        App.apply {
            App.lastScreen.also {
                App.lastScreen =
                    parentFragmentManager.findFragmentById(this@StatusBarAwareFragment.id)?.let {
                        it::class.java.name
                    }.toString()
            }
            (resources.getDimensionPixelSize(
                resources.getIdentifier(
                    "status_bar_height",
                    "dimen",
                    "android"
                )
            )).also {
                view.setPadding(0, it, 0, 0)
            }
        }
    }
}
