package com.telrivio.wallet.ui.main.chat.onboarding

/** What the onboarding screen asks of its host: leave onboarding for the next screen. */
sealed interface Effect {
    data object NavigateNext : Effect
}
