/*
 * Shows one chat image full screen with pinch zoom, drag and double-tap reset, a top bar with back
 * and a save or copy menu, and the author and date underneath. onCreateView sends the navigation
 * arguments to the view model as Init. It then sets Compose content that renders the view model's
 * state and forwards menu actions back through handleIntent as ImageViewIntents. One-off effects
 * from the view model are collected for as long as that content is composed. Zoom and pan live
 * only in composition state. Menu visibility and the loading flag come from the view model, so the
 * menu opens and closes only through ShowMenu intents.
 */
package com.telrivio.wallet.ui.main.chat.image_view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.components.PermissionLauncher
import com.walletconnect.ChatSuspendLambda2
import com.walletconnect.MutableRef
import com.walletconnect.HiltFragmentBase
import com.walletconnect.BackIntent
import com.walletconnect.ClearInputIntent
import com.walletconnect.ImageViewIntent
import com.walletconnect.ShowMenu
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.walletconnect.MenuBackground
import com.walletconnect.PrimaryTextColor as TextPrimary
import com.walletconnect.SecondaryTextColor as TextSecondary
import com.walletconnect.appFontFamily
import com.walletconnect.clearTime
import com.walletconnect.formatDate
import com.walletconnect.n65
import com.walletconnect.rememberPermissionLauncher
import java.util.Calendar
import java.util.Date

/**
 * The screen's view is not inflated from a layout: onCreateView below builds a ComposeView in code
 * and returns it.
 */
class ChatImageViewFragment : HiltFragmentBase(R.layout.f_empty, 8) {

    /**
     * viewModels() scopes it to this fragment, so it survives view re-creation and configuration
     * changes but ends with the fragment.
     */
    private val viewModel: ChatImageViewViewModel by viewModels()

    companion object {
        /** [fragment]'s image screen, as its restart lambda (ChatImageViewContentLambda) calls it. */
        @JvmStatic
        @Composable
        fun ImageViewScreen(fragment: ChatImageViewFragment, state: ChatImageViewViewModel.State, onIntent: (ImageViewIntent) -> Unit = IntentNoOpHandler) =
            fragment.ImageViewScreen(state, onIntent)
    }
    /**
     * Built lazily from the fragment's arguments through ChatImageViewFragmentArgs.fromBundle on
     * first read, so a missing or null argument throws there, inside onCreateView.
     */
    private val args: ChatImageViewFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireActivity())
        // The palette's dark ground under the screen's light texts, in both themes.
        view.setBackgroundResource(R.color.palette_near_black)
        // Sent on every onCreateView, so the view model receives the same Init again each time the
        // view is rebuilt, for example on returning from the back stack.
        viewModel.handleIntent(
            ChatImageViewViewModel.Intent.Init(
                args.imagePath,
                args.fileName,
                args.author,
                args.dateTime
            )
        )
        // Created outside setContent, so there is one holder per view, kept across recompositions
        // and passed to every effect handled below.
        val lastToast = MutableRef<Any?>()
        view.setContent {
            // Each new state value recomposes ImageViewScreen with it.
            val state by viewModel.state.collectAsState()
            // Save results show as a toast, each replacing the one before; a copy puts the image on the clipboard.
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) starts the collection once when the content enters
                // composition and cancels it when the content leaves, so effects emitted while the
                // view is gone are not collected here.
                withContext(Dispatchers.Main) { viewModel.effects.collect { ChatSuspendLambda2(5, this@ChatImageViewFragment, lastToast)(null, it) } }
            }
            ImageViewScreen(
                state = state,
                onIntent = { viewModel.handleIntent(it) }
            )
        }
        return view
    }

    /**
     * The default state and no-op onIntent let it be called without a view model; view model
     * values reach it only through state.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ImageViewScreen(
        state: ChatImageViewViewModel.State = ChatImageViewViewModel.State(),
        onIntent: (ImageViewIntent) -> Unit = {}
    ) {
        // Multiplied by each gesture's zoom factor with no bounds: a 2x pinch then a 1.5x pinch
        // gives 3, and only a double tap sets it back to 1.
        var scale by remember { mutableFloatStateOf(1f) }
        val offset = remember { mutableStateOf(Offset(0f, 0f)) }
        Column(modifier = Modifier.fillMaxSize()) {
            // The top bar stays drawn above the zoomed image
            Box(modifier = Modifier.zIndex(1f)) {
                TopBar(state.isShowMenu, state.isLoading, onIntent)
            }
            // Pointer handling comes before graphicsLayer in the chain, so taps and gestures are
            // read in the box's untransformed coordinates and pan moves the image by the pixels
            // the finger moved. combinedClickable needs an onClick, so an empty one is given, and
            // indication null drops the ripple. weight(1f) gives the box all the height left
            // between the top bar and ImageInfo.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .combinedClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onDoubleClick = {
                            scale = 1f
                            offset.value = Offset(0f, 0f)
                        },
                        onClick = {}
                    )
                    .pointerInput(Unit) {
                        // Pinch to zoom, drag to move
                        detectTransformGestures { _, pan, zoom, _ ->
                            scale *= zoom
                            // pan is the movement since the previous gesture event, so the sum is
                            // the total shift since the last reset.
                            offset.value += pan
                        }
                    }
                    .graphicsLayer(
                        scaleX = scale,
                        scaleY = scale,
                        translationX = offset.value.x,
                        translationY = offset.value.y
                    )
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // Rebuilt on every recomposition of the box; crossfade(1000) fades the image in
                // over 1000 ms.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(Uri.parse(state.filePath))
                    .decoderFactory(n65())
                    .crossfade(1000)
                    .build()
                Image(
                    painter = rememberAsyncImagePainter(request),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }
            // Placed outside the transformed box, so zooming never resizes or moves the author and
            // date.
            ImageInfo(state.author, state.date)
        }
    }

    /**
     * remember has no keys, so the label is worked out once when ImageInfo enters composition. It
     * does not change if date, or the current day, changes while it stays composed.
     */
    @Composable
    fun ImageInfo(author: String = "Author", date: Date = Calendar.getInstance().time) {
        val context = LocalContext.current
        // Today and yesterday get a label, older dates show the full date
        val dateText = remember {
            // A copy of date is cut with clearTime and compared with today's Date cut the same
            // way; Date equality compares millisecond values. A message at 14:05 today gives the
            // today string with 14:05. One sent yesterday at 09:30 gives the yesterday string with
            // 09:30. Any other day, future ones included, uses the dd.MM.yy HH:mm pattern.
            val day = Calendar.getInstance().apply { time = date }
            day.clearTime()
            val dayStart = day.time
            val today = Calendar.getInstance()
            today.clearTime()
            val text = if (today.time == dayStart) {
                context.getString(R.string.chat_image_time_today, date.formatDate("HH:mm"))
            } else {
                val yesterday = Calendar.getInstance()
                yesterday.clearTime()
                // Calendar.add rolls across month and year ends, so on the first of a month this
                // lands on the last day of the month before.
                yesterday.add(Calendar.DATE, -1)
                if (yesterday.time != dayStart) {
                    date.formatDate("dd.MM.yy HH:mm")
                } else {
                    context.getString(R.string.chat_image_time_yesterday, date.formatDate("HH:mm"))
                }
            }
            // Held in state only to be read below; nothing writes it afterwards.
            mutableStateOf(text)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 35.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = author,
                style = TextStyle(color = TextPrimary, fontSize = 14.sp, fontFamily = appFontFamily)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = dateText.value,
                style = TextStyle(color = TextSecondary, fontSize = 12.sp, fontFamily = appFontFamily)
            )
        }
    }

    /**
     * isMenuShown and isDownloading come from the view model state, so the menu closes only once a
     * ShowMenu(false) intent leads to new state.
     */
    @Composable
    fun TopBar(
        isMenuShown: Boolean = false,
        isDownloading: Boolean = false,
        onIntent: (ImageViewIntent) -> Unit = {}
    ) {
        // The second callback opens this app's details page in system Settings, where storage
        // access can be granted by hand; the first sends ClearInputIntent.
        val launcher = rememberPermissionLauncher(
            PermissionLauncher.PermissionEnum.WRITE_EXT_STORAGE,
            { onIntent(ClearInputIntent) },
            {
                // ACTION_APPLICATION_DETAILS_SETTINGS expects a package: URI naming the app, which
                // Uri.fromParts builds.
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                )
            }
        )
        // remember without keys keeps the onIntent and launcher captured on first composition for
        // the life of this TopBar. The menu is closed before the launch, so it is gone whatever
        // the permission flow then shows.
        val onSaveClick = remember {
            mutableStateOf({
                onIntent(ShowMenu(false))
                launcher.launch()
            })
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 17.dp, end = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back goes straight to the nav controller, not through the view model.
            Image(
                painter = painterResource(id = R.drawable.ic_back_rd),
                contentDescription = "",
                modifier = Modifier.clickable { findNavController().navigateUp() }
            )
            // Takes the free width, pushing the menu slot to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The slot is 22 dp whether the spinner or the menu icon is in it.
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .wrapContentSize(Alignment.Center)
            ) {
                // While loading, neither the menu icon nor the menu is composed, so no item can be
                // chosen until isLoading turns false.
                if (isDownloading) {
                    CircularProgressIndicator()
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.ic_chat_more),
                        contentDescription = "",
                        modifier = Modifier.clickable { onIntent(ShowMenu(true)) }
                    )
                    // The theme is overridden only around the dropdown, whose ground is surfaceContainer. An Int given to
                    // RoundedCornerShape is a percentage, so the corners are 24 percent.
                    MaterialTheme(
                        colorScheme = MaterialTheme.colorScheme.copy(surface = MenuBackground, surfaceContainer = MenuBackground),
                        shapes = MaterialTheme.shapes.copy(extraSmall = RoundedCornerShape(24))
                    ) {
                        // expanded follows state.isShowMenu; a tap outside or a back press asks to
                        // dismiss, which becomes ShowMenu(false).
                        DropdownMenu(
                            expanded = isMenuShown,
                            onDismissRequest = { onIntent(ShowMenu(false)) }
                        ) {
                            // Uses the remembered save lambda, which closes the menu and then asks
                            // for storage permission.
                            DropdownMenuItem(
                                text = { Text(text = stringResource(R.string.chat_image_view_save), color = TextPrimary) },
                                onClick = onSaveClick.value,
                                trailingIcon = { Image(painter = painterResource(R.drawable.ic_save_image), contentDescription = "menu action ico") }
                            )
                            // The first commit's COPY_IMAGE_ITEM: the view model puts the image on the clipboard on BackIntent.
                            DropdownMenuItem(
                                text = { Text(text = stringResource(R.string.ui_chat_copy_image), color = TextPrimary) },
                                onClick = { onIntent(BackIntent) },
                                trailingIcon = { Image(painter = painterResource(R.drawable.ic_copy_rd), contentDescription = "menu action ico") }
                            )
                        }
                    }
                }
            }
        }
    }
}
