package com.walletconnect

/**
 * The chat onboarding screen's state (OnboardingViewModel.state): the screen's pages and their
 * texts are fixed, so it holds nothing yet.
 */
class OnboardingState
