// Stand-in for the app's camera QR scanner screen: the camera (and its barcode reader) can't be had
// here, so the scanner shows its title over a plain panel with a close button and reads no code.
package com.walletconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object nge {
    /**
     * The scanner while [visible]; a code it read would go through [mode] to [onResult]. Closing it
     * reports it hidden through [onVisibilityChange].
     */
    @Composable
    fun b(
        visible: Boolean,
        onResult: (String) -> Unit,
        title: String,
        onPermissionDenied: () -> Unit,
        mode: (String) -> String,
        onVisibilityChange: (Boolean) -> Unit,
    ) {
        if (!visible) return
        Column(Modifier.fillMaxSize().background(Color.Black).padding(16.dp)) {
            Text(title, color = Color.White)
            Text("X", color = Color.White, modifier = Modifier.padding(top = 16.dp).clickable { onVisibilityChange(false) })
        }
    }
}
