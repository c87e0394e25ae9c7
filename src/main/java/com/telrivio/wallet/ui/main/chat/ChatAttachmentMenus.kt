/*
 * Builds the chat attachment bottom sheet and the waveform control used for audio clips.
 * ImageListPicker stacks four option rows into one card, with rounded top and bottom ends; each
 * row is an AttachmentOption. The camera, gallery and file rows each register an activity-result
 * launcher and pass on a Uri only when one comes back. AudioWaveform keeps local drag state so the
 * shown position follows the finger during a drag and follows the caller's progress otherwise.
 */
@file:JvmName("ChatAttachmentMenus")

package com.telrivio.wallet.ui.main.chat

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.components.PermissionLauncher.PermissionEnum
import java.io.File
import com.walletconnect.ChatThemeColors as ThemeColors
import com.walletconnect.ChatTypography as WalletTypography

@Composable
fun ImageListPicker(
    isVisible: Boolean = true,
    onDismiss: () -> Unit = {},
    onListBitmapChoose: (List<Uri>) -> Unit,
    onFileChoose: (Uri) -> Unit = {},
    onCryptoSendChoose: () -> Unit = {},
) {
    BottomSheetContainer( // BottomSheet container
        isVisible = isVisible,
        isExpanded = false,
        title = null,
        onDismiss = onDismiss,
        content = {
            Column {
                // Row order matters for the card shape: the TOP row must come first and the BOTTOM
                // row last, so the rounded ends and dividers line up.
                CryptoSendOption(onCryptoSendChoose)
                // The camera and gallery each yield one Uri, which is wrapped in a single-item
                // list to fit onListBitmapChoose.
                CameraAttachOption(onCameraChoose = { onListBitmapChoose(listOf(it)) })
                GalleryAttachOption(onGalleryChoose = { onListBitmapChoose(listOf(it)) })
                FileAttachOption(onFileChoose)
            }
        }
    )
}

@Composable
fun AttachmentOption(
    type: RoundedType = RoundedType.CENTRAL,
    radius: Float = 24f,
    label: String = "title",
    count: Int = R.drawable.ic_image,
    onClick: () -> Unit = {},
) {
    Column {
        Row(
            modifier = Modifier
                .background(
                    ThemeColors.cardBackground,
                    when (type) {
                        // RoundedCornerShape(0) is zero percent, so middle rows have square
                        // corners.
                        RoundedType.CENTRAL -> RoundedCornerShape(0)
                        // The Float overload takes pixels, so the default radius of 24f is 24 px,
                        // not dp.
                        RoundedType.TOP -> RoundedCornerShape(topStart = radius, topEnd = radius)
                        RoundedType.BOTTOM -> RoundedCornerShape(bottomStart = radius, bottomEnd = radius)
                    }
                )
                .clickable { onClick() }
                .padding(17.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // count is used as a drawable resource id, not as a number of items.
            Image(painter = painterResource(count), contentDescription = null)
            Box(
                modifier = Modifier.height(22.dp)
            ) {
                Text(
                    text = label,
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .align(Alignment.CenterStart),
                    style = TextStyle(
                        color = ThemeColors.white,
                        fontSize = 16.sp,
                        fontFamily = WalletTypography.fontFamily
                    )
                )
            }
        }
        // Every row except the last gets a 1 dp translucent divider beneath it, so the bottom row
        // ends the card cleanly.
        if (type != RoundedType.BOTTOM)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0x14FFFFFF))
            )
    }

}

@Composable
fun AudioWaveform(
    modifier: Modifier = Modifier,
    amplitudes: List<Float> = emptyList(),
    onProgressChangeFinished: (Float) -> Unit = {},
    progress: Float = 0.5f,
    onProgressChange: (Float) -> Unit = {},
    backgroundColor: Brush = SolidColor(ThemeColors.white),
    highlightColor: Brush = SolidColor(ThemeColors.amber),
    enabled: Boolean = true,
    barWidth: Float = 4f,
    cornerRadius: Float = 2f,
    spacing: Float = 4f,
    minHeight: Float = 30f,
    maxHeight: Float = 2f,
    type: AmplitudeType = AmplitudeType.Max,
) {
    var isDragging by remember {
        mutableStateOf(false)
    }
    var sliderValue by remember {
        mutableStateOf(progress)
    }
    // While dragging, the dragged position is shown instead of the external progress
    val progressState = remember(progress, isDragging) {
        mutableFloatStateOf(if (isDragging) sliderValue else progress)
    }
    // maxHeight is treated as pixels and converted to dp for the bar scale.
    val heightDp = with(LocalDensity.current) {
        maxHeight.toDp()
    }

    val onDragEnd = {
        if (enabled) {
            // The last dragged value is reported before isDragging is cleared, because clearing it
            // makes the shown value switch back to the external progress.
            onProgressChangeFinished(progressState.floatValue)
            isDragging = false
        }
    }

    val onDrag = { value: Float ->
        if (enabled) {
            // Setting isDragging causes recomposition, and the rebuilt state then reads
            // sliderValue rather than progress.
            isDragging = true
            sliderValue = value
            progressState.floatValue = value
            onProgressChange(value)
        }
    }

    MutableBuffer(
        modifier = modifier,
        type = type,
        scale = heightDp,
        barWidth = barWidth,
        spacing = spacing,
        cornerRadius = cornerRadius,
        minHeight = minHeight,
        amplitudes = amplitudes,
        dragEndHandler = onDragEnd,
        dragHandler = onDrag,
        backgroundColor = backgroundColor,
        highlightColor = highlightColor,
        sliderValue = progressState.floatValue,
    )
}

@Composable
fun CameraAttachOption(
    onCameraChoose: (Uri) -> Unit,
) {
    val context = LocalContext.current
    // The same file path is reused on every capture, so each new photo overwrites the previous
    // one.
    val mediaDir = remember {
        context.externalCacheDir.let {
            File(it.toString() + "/chat/", "camera_file.jpg").apply {
                parentFile?.mkdirs()
            }
        }
    }
    val photoUri = remember {
        // getUriForFile throws if this authority does not match a FileProvider that is configured
        // to cover the cache path.
        FileProvider.getUriForFile(context, "com.telrivio.wallet.provider", mediaDir)
    }
    // The camera writes into photoUri itself, so the result is only a success flag. A cancelled or
    // failed capture is dropped.
    val mediaPickerLauncher = rememberLauncherForActivityResult(GiveWayTakePicture(), onResult = { success ->
        if (success) {
            onCameraChoose(photoUri)
        }
    })
    // A tap first asks for camera permission. The camera only opens from the granted callback.
    val permissionState = rememberPermissionState(PermissionEnum.CAMERA,
        onPermissionGranted = { mediaPickerLauncher.launch(photoUri) })
    AttachmentOption(
        type = RoundedType.CENTRAL,
        label = stringResource(R.string.chat_attach_file_add_camera),
        count = R.drawable.ic_camera,
        onClick = { permissionState.launchPermissionRequest() },
    )
}

@Composable
fun GalleryAttachOption(
    onGalleryChoose: (Uri) -> Unit,
) {
    val context = LocalContext.current
    // The picker returns null when the user backs out, and that case is ignored.
    val mediaPickerLauncher = rememberLauncherForActivityResult(GiveWayPickVisualMedia(), onResult = {
        it?.let { it1 -> onGalleryChoose(it1) }
    })
    AttachmentOption(
        type = RoundedType.CENTRAL,
        label = stringResource(R.string.chat_attach_file_add_gallery),
        count = R.drawable.ic_gallery,
        onClick = { mediaPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
    )
}

@Composable
fun FileAttachOption(
    onFileChoose: (Uri) -> Unit,
) {
    val context = LocalContext.current
    // GetContent returns null on cancel, and that case is ignored.
    val mediaPickerLauncher = rememberLauncherForActivityResult(GiveWayGetContent(), onResult = {
        it?.let { it1 -> onFileChoose(it1) }
    })
    AttachmentOption(
        type = RoundedType.BOTTOM,
        label = stringResource(R.string.chat_attach_file_add_file),
        count = R.drawable.ic_file,
        onClick = { mediaPickerLauncher.launch("*/*") },
    )
}

@Composable
fun CryptoSendOption(
    onCryptoSendChoose: () -> Unit,
) {
    // CryptoSendOption only forwards the tap. It has no launcher or permission step, unlike the
    // other rows.
    AttachmentOption(
        type = RoundedType.TOP,
        label = stringResource(R.string.ui_chats_dialog_attachment_send),
        count = R.drawable.ic_coin_mini,
        onClick = { onCryptoSendChoose() },
    )
}
