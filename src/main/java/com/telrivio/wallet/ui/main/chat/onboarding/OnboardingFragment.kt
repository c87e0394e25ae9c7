/*
 * Shows a two-page chat onboarding in Compose, then replaces itself with the chats list and
 * records that onboarding is done. onCreateView returns a bare ComposeView, and onViewCreated
 * fills it once the view exists. One PagerState is shared by the image pager, the dots, the fading
 * title and description, and the Continue button. Continue advances page by page. On the last page
 * it emits NavigateNext through the view model, and the fragment's collector answers that by
 * navigating.
 */
package com.telrivio.wallet.ui.main.chat.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.chat.dialogs.AppColors
import com.walletconnect.BaseFragment2
import com.walletconnect.OnboardingState
import com.walletconnect.PrimaryButton
import com.walletconnect.ThemeColors
import kotlinx.coroutines.launch

/**
 * onCreateView does not call super, so its ComposeView, not the layout passed to the base, becomes
 * the fragment's view.
 */
@OptIn(ExperimentalFoundationApi::class)
class OnboardingFragment : BaseFragment2(R.layout.f_empty, 9) {

    /**
     * Scoped to this fragment, so it outlives view re-creation on configuration change.
     */
    private val viewModel: OnboardingViewModel by viewModels()
    /**
     * Set only between onCreateView and onDestroyView, so a destroyed view is not kept; the !! in
     * onViewCreated relies on onCreateView having run first.
     */
    private var composeView: ComposeView? = null

    companion object {
        private const val DEFAULT_PAGE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The content is set in onViewCreated, so the view is kept until onDestroyView. Its ground is
        // the chat's dark one, under the pages' light texts (as the chat list's).
        return ComposeView(requireContext()).also { composeView = it; it.setBackgroundColor(AppColors.Surface.toArgb()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button does not navigate itself; it emits NavigateNext, and the collector launched
        // below turns that into openDialogs.
        val onContinue: () -> Unit = {
            viewModel.emitSideEffect(Effect.NavigateNext)
        }
        composeView!!.setContent {
            val state by viewModel.state.collectAsState()

            OnboardingScreen(state, onContinue)
        }
        // Tied to the view lifecycle, so collection stops in onDestroyView and restarts with a new
        // view; any effect other than NavigateNext is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sideEffects.collect { if (it == Effect.NavigateNext) openDialogs() }
        }
    }

    /** Onboarding is done: the chats list takes its place (it leaves the back stack) and it is not shown again. */
    private fun openDialogs() {
        val navController = findNavController()
        // With no current destination nothing happens, not even the preference write; popUpTo with
        // inclusive true also drops the current destination.
        val destinationId = navController.currentDestination?.id ?: return
        navController.navigate(R.id.openDialogsFragment, null, NavOptions.Builder().setPopUpTo(destinationId, true).build())
        viewModel.preferencesManager.onboardingChat.set(true)
    }

    /**
     * Dropping the reference before the base teardown lets the old view be released while the
     * fragment lives on.
     */
    override fun onDestroyView() {
        composeView = null
        super.onDestroyView()
    }

    @Composable
    private fun OnboardingScreen(
        state: OnboardingState,
        onContinue: () -> Unit
    ) {
        // The lambda gives the page count (2) that ContinueButton reads as pageCount; a new page
        // needs an image, a dot and texts for its index.
        val bg = rememberPagerState(initialPage = 0) { 2 }

        Column(modifier = Modifier.fillMaxSize()) {
            ImagePager(bg)
            PageContent(bg)
            // The weighted spacer takes all leftover height, keeping the button at the bottom.
            Spacer(Modifier.weight(1f))
            ContinueButton(bg, onContinue)
        }
    }

    @Composable
    private fun ImagePager(bg: PagerState) {
        // Indexed by page number below, so it needs at least as many entries as the pager has
        // pages.
        val images = listOf(
            R.drawable.onboarding_chat_first,
            R.drawable.onboarding_chat_second
        )
        // Emitted straight into the caller's Column, so this gap sits above the pager there.
        Spacer(Modifier.height(40.dp))
        HorizontalPager(state = bg) { page ->
            Image(
                painter = painterResource(images[page]),
                contentDescription = null,
                modifier = Modifier
            )
        }
    }

    /**
     * With reverseDirection, dragging left moves toward the next page, as in the pager; the
     * pager's fling behaviour settles a swipe on a page.
     */
    @Composable
    private fun PageContent(bg: PagerState) {
        // Swiping over the texts scrolls the image pager as well
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .scrollable(
                    state = bg,
                    orientation = Orientation.Horizontal,
                    reverseDirection = true,
                    flingBehavior = PagerDefaults.flingBehavior(state = bg)
                )
        ) {
            Spacer(Modifier.height(20.dp))
            PageIndicator(bg)
            PageTitle(bg)
            PageDescription(bg)
        }
    }

    @Composable
    private fun PageTitle(bg: PagerState) {
        Spacer(Modifier.height(24.dp))
        // currentPage switches to the closest page, so the title cross-fades about halfway through
        // a swipe, not only when it settles.
        AnimatedContent(
            targetState = bg.currentPage,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            contentAlignment = Alignment.Center,
            label = ""
        ) { page ->
            OnboardingTitle(page)
        }
    }

    @Composable
    private fun PageDescription(bg: PagerState) {
        Spacer(Modifier.height(12.dp))
        // Reads the same currentPage as the title, so both change together.
        AnimatedContent(
            targetState = bg.currentPage,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            contentAlignment = Alignment.Center,
            label = ""
        ) { page ->
            OnboardingDescription(page)
        }
    }

    /**
     * Two fixed dots: the one matching currentPage is orange, the other grey.
     */
    @Composable
    private fun PageIndicator(bg: PagerState) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(
                        if (bg.currentPage == 0)
                            Color(ThemeColors.orange.toULong())
                        else
                            Color(ThemeColors.mutedGrey.toULong()),
                        CircleShape
                    )
            )
            Spacer(Modifier.width(12.dp))
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(
                        if (bg.currentPage == 1)
                            Color(ThemeColors.orange.toULong())
                        else
                            Color(ThemeColors.mutedGrey.toULong()),
                        CircleShape
                    )
            )
        }
    }

    @Composable
    private fun ContinueButton(bg: PagerState, onContinue: () -> Unit) {
        val scope = rememberCoroutineScope()
        PrimaryButton(stringResource(R.string.button_continue), Color(ThemeColors.orange.toULong()), true) {
            // animateScrollToPage suspends, hence the scope. With 2 pages, a tap on page 0
            // animates to page 1, and a tap on page 1 calls onContinue.
            scope.launch {
                // Move to the next page, finish on the last one
                if (bg.currentPage < bg.pageCount - 1) {
                    bg.animateScrollToPage(bg.currentPage + 1)
                } else {
                    onContinue()
                }
            }
        }
        Spacer(Modifier.height(28.dp))
    }
}
