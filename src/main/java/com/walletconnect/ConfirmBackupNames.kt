package com.walletconnect

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupIntent
import com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupViewModel
import com.telrivio.wallet.ui.auth.confirm_backup.PartialStateChange
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The backup check (ConfirmBackupFragment/ViewModel) by the names its files give: the state ai2, its
// intents ConfirmBackupIntent, its partial changes bn8/al8 and the word check x3f.v. The check: of the phrase's
// words, five in random order are shown one at a time; the user picks each one's number in the
// phrase. A right pick moves on to the next word, a wrong one is shown as wrong; after the fifth the
// backup is confirmed.

/** The phrase's words, in order. */
typealias WordList = PersistentList<String>

/** The backup check's state. */
typealias ai2 = ConfirmBackupState

/** The backup check's state, as ConfirmBackupCollector reads it. */
typealias ScreenState = ConfirmBackupState

/** The phrase's words, in order. */
val ConfirmBackupState.items: WordList get() = words

/** The phrase of [items] (its words in order). */
fun coinsToString(items: List<*>): String = items.joinToString(" ")

/** Whether a wallet is set up already (with its PIN), as ConfirmBackupCollector reads and sets it. */
val WalletPreferences.flag: BooleanPreference get() = hasWallet

/** One change of the backup check's state. */
interface bn8 {
    fun a(viewState: ai2): ai2
}

/** A change from the word-number keyboard. */
interface al8 : bn8

/** The word check. */
object x3f {
    /** A number picked for the word shown: right moves on (or ends the check after the last word), wrong is marked. */
    fun v(input: PartialStateChange.Keyboard.Input, state: ai2): ai2 {
        val picked = input.index.toIntOrNull()
        val correct = picked != null && state.words.getOrNull(picked - 1) == state.randomWord
        if (!correct) {
            return state.copy(testStarted = true, inputIndex = input.index, isInputIndexCorrect = false, neutralWordStatus = false)
        }
        val passed = state.testStatus + 1
        if (passed >= state.randomWords.size) {
            return state.copy(
                testStarted = true, testEnded = true, inputIndex = input.index, isInputIndexCorrect = true,
                neutralWordStatus = false, testStatus = passed,
            )
        }
        return state.copy(
            testStarted = true, inputIndex = "", isInputIndexCorrect = true, neutralWordStatus = true,
            randomWord = state.randomWords[passed], testStatus = passed,
        )
    }
}

/**
 * What ConfirmBackupCollector tells the backup check once it has ended. Not sealed: its Java members
 * (DataSourceHandle, the first commit's HideAction and ShowAction) can't join a Kotlin sealed type.
 */
interface ConfirmBackupEvent : bn8 {
    /** The check is handled: on to the app when a wallet is made, else to the PIN. */
    object EndedState : ConfirmBackupEvent {
        override fun a(viewState: ai2): ai2 = viewState.copy(walletCreated = true)
    }

    companion object {
        /**
         * The wallet of the phrase is being made (a wallet and its PIN are set up already): loading shows
         * (UiHelpers.updateToggleState); the first commit's ShowAction.
         */
        val ShowAction: com.walletconnect.ShowAction get() = com.walletconnect.ShowAction.INSTANCE

        /** The loading is over: the first commit's HideAction. */
        val HideAction: com.walletconnect.HideAction get() = com.walletconnect.HideAction.INSTANCE
    }
}

/**
 * The intents of one kind, or their changes (SwitchingFlowCollector3's modes): 5 Init, 6 Input, 7
 * TestEnded (the backup check's intents); 8 to 18 the personalization's.
 */
class vqb(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) =
        source.collect(SwitchingFlowCollector3(collector as FlowCollector<Any>, kind))
}

/**
 * The backup check's intent handlers: 0 Init shuffles the phrase's words for the check; 1 TestEnded:
 * with a wallet (and PIN) already, the wallet of the phrase is made here, else the PIN comes next.
 */
class fi2(private val completion: Any?, private val viewModel: ConfirmBackupViewModel, private val case: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, intent: Any?) {
        val preferences = viewModel.preferencesManager
        when (case) {
            0 -> collector.emit(PartialStateChange.Initial.Init((intent as ConfirmBackupIntent.Init).phrase, preferences.hasWallet.get()))
            else -> @Suppress("UNCHECKED_CAST") ConfirmBackupCollector(viewModel, intent as ConfirmBackupIntent.TestEnded, collector as FlowCollector<ConfirmBackupEvent>)
        }
    }
}

/** The backup check's changes as they pass (onEach): none needs more than its reduction. */
class bi2(private val viewModel: ConfirmBackupViewModel, private val completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(change: Any?) = Unit
}

/**
 * Leaves the sign-up for the app (a wallet was added with the PIN already set): a wallet made
 * (afterCreation), not restored (isNewWallet), as PinFragment's route after a sign-up.
 */
class FinishBackupDirections : NavDirections {
    override val actionId: Int = R.id.mainActivity
    override val arguments: Bundle = bundleOf("afterCreation" to true, "isNewWallet" to false)
}
