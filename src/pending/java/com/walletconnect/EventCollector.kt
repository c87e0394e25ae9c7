/*
 * Turns screen events and state into navigation and handler calls, and caseId, fixed at
 * construction, chooses which screen's logic runs on every invoke. The primary constructor takes
 * the screen or handler as target. The secondary one also records a source wrapper whose state
 * cases 0 to 2 read, so those cases need that constructor. Each case casts target and value to the
 * types it expects, so a mismatch throws ClassCastException. Destinations carry arguments taken
 * from the event and, for the send screens, from the fragment's args.
 */
package com.walletconnect

import android.content.Intent
import com.telrivio.wallet.NavGraphDirections
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupFragment
import com.telrivio.wallet.ui.auth.personalization.Personalization
import com.telrivio.wallet.ui.auth.personalization.PersonalizationDirections
import com.telrivio.wallet.ui.auth.personalization.PersonalizationFragment
import com.telrivio.wallet.ui.main.chat.request.ChatRequestListFragment
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationFragment
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationSingleEvent
import com.telrivio.wallet.ui.main.wallets.WalletsFragment
import com.telrivio.wallet.ui.main.wallets.WalletsSingleEvent
import com.telrivio.wallet.ui.main.wallets.WalletsNavDirections
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveFragment
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveSingleEvent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceSingleEvent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.InvoiceCreationFragment
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.preview.InvoicePreviewFragment
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendFragment
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendNavigation
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendSingleEvent
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalDirections
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalFragment
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalSingleEvent

/**
 * Suspend handler shared by several screens; [caseId] selects what is handled.
 * Cases 0 to 2 pass a wrapped state on to a handler, cases 3 to 12 react to a screen's
 * single events, any other case logs the received error.
 */
class EventCollector(private val target: Any, private val caseId: Int) : suspend (Any?, Any?) -> Unit {

    /**
     * This stays null unless the secondary constructor ran. Cases 0 to 2 cast it to a wrapper
     * type, and casting null to a non-null type throws.
     */
    private var source: Any? = null

    /**
     * The handler is passed on as target, so cases 0 to 2 call it with the state held by this
     * source.
     */
    constructor(source: Any, handler: suspend (Any?) -> Unit, caseId: Int) : this(handler, caseId) {
        this.source = source
    }

    /**
     * Dispatches on caseId, and value carries the event, state or error for the case. Events that
     * a case does not match are ignored. Any caseId outside 0 to 12 logs value as a Throwable
     * through the target's logger.
     */
    override suspend fun invoke(scope: Any?, value: Any?) {
        when (caseId) {
            // Cases 0 and 2 read the same StateWrapper type but cast its state differently, so the
            // wrapper's state must match the chosen case.
            0 -> (target as suspend (Any?) -> Unit)((source as StateWrapper).state as StateValue)
            1 -> (target as suspend (Any?) -> Unit)((source as AltStateWrapper).state)
            2 -> (target as suspend (Any?) -> Unit)((source as StateWrapper).state as FloatSetter)
            3 -> {
                val event = value as BackupEvent
                // Only BackupConfirmed navigates, passing on the phrase and the word serial keys.
                // Any other backup event is dropped.
                if (event is BackupConfirmed) {
                    (target as ConfirmBackupFragment).navigateAfterConfirm(
                        event.userPhrase,
                        event.wordsSerialKeys
                    )
                }
            }

            4 -> {
                val state = value as Personalization
                if (state is Personalization.SaveSuccess) {
                    (target as PersonalizationFragment).apply {

                        // The shared view model's restored flag picks the next screen. A restored
                        // wallet goes to the restore screen and a new one to the secret phrase
                        // screen, both with the saved name and background.
                        val sharedValue = sharedViewModel.value
                        findNavController().apply {
                            val action =
                                if (sharedValue.isRestored) PersonalizationDirections.toRestoreFragment(
                                    state.personalization.walletName,
                                    state.personalization.walletBg
                                )
                                else PersonalizationDirections.toSecretPhraseFragment(
                                    state.personalization.walletName,
                                    state.personalization.walletBg
                                )

                            navigateSafely(action)
                        }

                    }
                }
            }

            5 -> {
                // Only NavigateBack pops the back stack, and other chat request events are
                // ignored.
                val event = value as ChatRequestEvent
                when (event) {
                    is ChatRequestEvent.NavigateBack -> {
                        (target as ChatRequestListFragment).findNavController().popBackStack()
                    }

                    else -> Unit
                }
            }

            6 -> {
                // Only a successful save pops back to the previous screen.
                val event = value as WalletPersonalizationSingleEvent
                when (event) {
                    is WalletPersonalizationSingleEvent.SaveSuccess -> {
                        (target as WalletPersonalizationFragment).findNavController().popBackStack()
                    }

                    else -> Unit
                }
            }

            7 -> {
                // The send route is always marked as starting from the main wallet, with the coin
                // key and address taken from the event.
                val event = value as WalletsSingleEvent
                when (event) {
                    is WalletsSingleEvent.NavigateToSend -> {
                        (target as WalletsFragment).findNavController().navigateSafely(
                            WalletsNavDirections.sendDirections(
                                destination = TransactionFlowDestination.FromMainWallet,
                                coinKey = event.coinKey,
                                address = event.address
                            )
                        )
                    }

                    else -> Unit
                }
            }

            8 -> {
                // Creating an invoice opens the invoice route with the coin key, back key and the
                // two wallet flags from the event, passed in that order.
                val event = value as ReceiveEvent
                when (event) {
                    is ReceiveSingleEvent.CreateInvoice -> {
                        (target as ReceiveFragment).findNavController().navigateSafely(
                            NavGraphDirections.invoiceDirections(
                                event.coinKey,
                                event.backKey,
                                event.initByWallet,
                                event.fromWallet
                            )
                        )
                    }

                    else -> Unit
                }
            }

            9 -> {
                val event = value as InvoiceEvent
                // Only NavigateToPreview moves to the preview screen by action id. SharePDF and
                // every other event are ignored here, because sharing is handled in case 10.
                when (event) {
                    is InvoiceEvent.NavigateToPreview -> {
                        navigateToAction(
                            R.id.action_invoiceCreationFragment_to_invoicePreviewFragment,
                            (target as InvoiceCreationFragment).findNavController()
                        )
                    }

                    is InvoiceSingleEvent.SharePDF -> Unit
                    else -> Unit
                }
            }

            11 -> {
                // SendConfirm builds the final send route by mixing the fragment's args with the
                // event's fields. All of them are passed by position, so their order must match
                // the parameters of toSendFinal. UiEvent.Other opens the empty error screen.
                val navigation = value as UiEvent
                when (navigation) {
                    is SendSingleEvent.SendConfirm -> {
                        (target as SendFragment).apply {
                            findNavController().navigateSafely(
                                SendNavigation.toSendFinal(
                                    args.outDestination,
                                    navigation.coinDetails,
                                    navigation.balance,
                                    navigation.toAddress,
                                    navigation.walletName,
                                    navigation.walletBg,
                                    navigation.amount,
                                    navigation.currency,
                                    navigation.fiat,
                                    args.coin,
                                    navigation.comment,
                                    navigation.proceedWithMax,
                                    args.initByWalletId
                                )
                            )

                        }
                    }

                    is UiEvent.Other -> {
                        (target as SendFragment).findNavController().navigateSafely(
                            NavGraphDirections.emptyErrorDirections()
                        )
                    }

                    else -> Unit
                }
            }

            // The when matches caseId by value, so placing case 10 after case 11 does not change
            // dispatch.
            10 -> {
                val event = value as InvoiceEvent
                // An event equal to InvoiceEventOther opens the email screen, while SharePDF opens
                // a system chooser instead.
                if (event == InvoiceEventOther) {
                    navigateToAction(
                        R.id.action_invoicePreviewFragment_to_invoiceEmailFragment,
                        (target as InvoicePreviewFragment).findNavController()
                    )
                } else if (event is InvoiceSingleEvent.SharePDF) {
                    ((target as InvoicePreviewFragment).requireContext()).apply {
                        // The chooser shares the event's uri as the stream of an application/pdf
                        // send, titled with the share text resource.
                        startActivity(Intent.createChooser(Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "application/pdf"
                            putExtra(Intent.EXTRA_STREAM, event.uri)
                        }, getString(R.string.ui_share_text)))
                    }
                }
            }

            12 -> {
                // Reaching the done screen merges event results, such as the transaction hash and
                // fees, with the args the fragment was opened with. ErrorValue2 goes to the empty
                // error screen, and other events are ignored.
                val event = value as SendFinalEvent
                when (event) {

                    is SendFinalSingleEvent.NavigateToDoneScreen -> {
                        (target as SendFinalFragment).apply {
                            findNavController().navigateSafely(
                                SendFinalDirections.toSendResult(
                                    event.coinDetails,
                                    args.destination,
                                    event.balance,
                                    args.toAddress,
                                    args.walletName,
                                    args.walletBg,
                                    event.address,
                                    args.comment,
                                    event.feeCoinName,
                                    event.convFee,
                                    event.fee,
                                    event.isInputTypeCrypto,
                                    event.txHash,
                                    args.fromWallet,
                                    args.currency,
                                    args.fiat
                                )
                            )
                        }
                    }

                    is ErrorValue2 -> {
                        (target as SendFinalFragment).findNavController()
                            .navigateSafely(NavGraphDirections.emptyErrorDirections())
                    }

                    else -> Unit
                }
            }

            else -> (target as LoggerHolder).logger.error(value as Throwable)
        }
    }
}
