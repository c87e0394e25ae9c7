/*
 * Bundles thirteen fields (loading and wallet flags, two word lists, a phrase, test progress
 * flags, an input index with its check, a chosen word and an integer status) into one immutable
 * value. Reducers build the next value through the companion's masked copy, which decides field by
 * field whether to keep the current value or take a supplied one.
 */
package com.walletconnect

data class ConfirmBackupState constructor(
    val isLoading: Boolean,
    val hasWallet: Boolean,
    val walletCreated: Boolean,
    val words: WordList,
    val randomWords: WordList,
    val phrase: String,
    val testStarted: Boolean,
    val testEnded: Boolean,
    val neutralWordStatus: Boolean,
    val inputIndex: String,
    val isInputIndexCorrect: Boolean,
    val randomWord: String,
    val testStatus: Int
) {
    companion object {
        /**
         * copy() as the reducers call it: bit i of [mask] set keeps field i (in declaration
         * order) of [state]; hasWallet and walletCreated (fields 1, 2) are always kept.
         */
        fun a(
            state: ConfirmBackupState, isLoading: Boolean, words: List<*>?, randomWords: List<*>?, phrase: String?,
            testStarted: Boolean, testEnded: Boolean, neutralWordStatus: Boolean, inputIndex: String?,
            isInputIndexCorrect: Boolean, randomWord: String?, testStatus: Int, mask: Int,
        ): ConfirmBackupState {
            // Tests one bit of the mask. For example, mask 8 (binary 1000) keeps only words from
            // state, so every other maskable field takes its argument.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // Unchecked casts turn the untyped lists into WordList. A null list or null string
            // passed for a field that is not kept throws instead of yielding a state, while kept
            // fields ignore their argument entirely.
            @Suppress("UNCHECKED_CAST")
            return state.copy(
                isLoading = if (keep(0)) state.isLoading else isLoading,
                words = if (keep(3)) state.words else words as WordList,
                randomWords = if (keep(4)) state.randomWords else randomWords as WordList,
                phrase = if (keep(5)) state.phrase else phrase!!,
                testStarted = if (keep(6)) state.testStarted else testStarted,
                testEnded = if (keep(7)) state.testEnded else testEnded,
                neutralWordStatus = if (keep(8)) state.neutralWordStatus else neutralWordStatus,
                inputIndex = if (keep(9)) state.inputIndex else inputIndex!!,
                isInputIndexCorrect = if (keep(10)) state.isInputIndexCorrect else isInputIndexCorrect,
                randomWord = if (keep(11)) state.randomWord else randomWord!!,
                testStatus = if (keep(12)) state.testStatus else testStatus,
            )
        }
    }
}
