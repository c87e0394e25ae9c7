package com.walletconnect

import android.content.Intent

/**
 * Contract that launches a [SenderRequest] and wraps the returned intent and
 * result code in a [ContractResult].
 */
class IntentSenderContract : ResultContract<SenderRequest, ContractResult>() {

    override fun createIntent(context: ContractContext, input: SenderRequest): Intent {
        // The SenderRequest travels as an extra on this action. The action and extra keys are the
        // androidx activity result strings.
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra(
            "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input
        )
    }

    /**
     * Every result code is wrapped unchanged, and the intent may be null.
     */
    override fun parseResult(intent: Intent?, resultCode: Int) = ContractResult(intent, resultCode)
}
