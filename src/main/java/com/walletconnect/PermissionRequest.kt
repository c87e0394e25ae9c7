/*
 * Wraps one runtime permission request for Compose: rememberPermissionLauncher registers the
 * result launcher and builds a PermissionRequest around it. launch either runs onGranted at once
 * or starts the system prompt, whose answer reaches the launcher's callback.
 */
package com.walletconnect

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import android.content.Context
import android.content.pm.PackageManager
import com.telrivio.wallet.ui.components.PermissionLauncher

/** Asks for one permission; [launch] runs onGranted at once when it is held already. */
class PermissionRequest(
    private val context: Context,
    private val permission: PermissionLauncher.PermissionEnum,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
    private val onGranted: () -> Unit,
) {
    fun launch() {
        // When the permission is already held, only onGranted runs; onDenied and onResult are
        // skipped.
        if (ContextCompat.checkSelfPermission(context, permission.permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
        } else {
            launcher.launch(permission.permission)
        }
    }
}

/**
 * A request for [permission]: the user's answer runs [onGranted] or [onDenied], then [onResult].
 */
@Composable
fun rememberPermissionLauncher(
    permission: PermissionLauncher.PermissionEnum,
    onGranted: () -> Unit = {},
    onDenied: () -> Unit = {},
    onResult: () -> Unit = {},
): PermissionRequest {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onGranted() else onDenied()
        // Runs after either branch, so it follows every answer from the prompt.
        onResult()
    }
    // Keyed on the launcher, so recomposition reuses one request, which keeps the context,
    // permission and onGranted it was first built with.
    return remember(launcher) { PermissionRequest(context, permission, launcher, onGranted) }
}
