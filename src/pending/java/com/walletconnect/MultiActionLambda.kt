/*
 * Packs several one-argument callbacks for different screens into one class. The arity value fixed
 * at construction picks the branch of invoke that runs, and state and fragment are cast to
 * whatever types that branch needs. invoke either handles a case inline or passes p1 to a helper:
 * onDisposableEffect, showWalletTitle, showRequestData, handleBack, buildListContent,
 * computeOffset or the list overload of invoke. Each helper branches again on the same arity
 * value. Callers must supply a state, fragment and argument of the types the chosen branch casts
 * to, or a ClassCastException is thrown when the callback runs.
 */
package com.walletconnect

import android.app.AlertDialog
import android.content.Context
import android.graphics.Picture
import android.net.Uri
import android.os.CancellationSignal
import android.text.Editable

import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.connect.common.WalletConnectPersonalRequestData
import com.telrivio.wallet.managers.connect.common.WalletConnectSessionRequestData
import com.telrivio.wallet.ui.auth.personalization.PersonalizationFragment
import com.telrivio.wallet.ui.components.QRScanValidatorType.CoinAddressValidateType
import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.RenamePeerViewModel
import com.telrivio.wallet.ui.main.chat.RenamePeerViewModel.Intent.ShowSheet
import com.telrivio.wallet.ui.main.chat.chat.ChatFragment
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsFragment
import com.telrivio.wallet.ui.main.common.coin.SelectCoinFragment
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookState
import com.telrivio.wallet.ui.main.settings.connect.sign.data.WalletConnectTypeDataSignFragment
import com.telrivio.wallet.ui.main.settings.connect.sign.personal.WalletConnectPersonalSignFragment
import com.telrivio.wallet.ui.main.settings.safety.activities.filter.ActivitiesFilterFragment
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationFragment
import com.telrivio.wallet.ui.main.settings.wallets.SettingsWalletsFragment
import com.telrivio.wallet.ui.main.settings.wallets.UIWalletData
import com.telrivio.wallet.ui.main.transactions.history.TransactionsHistoryFragment
import com.telrivio.wallet.ui.main.wallets.WalletsFragment
import com.telrivio.wallet.ui.main.wallets.WalletsNavigation
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.ExchangeFragment
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendFragment
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendState
import com.telrivio.wallet.utils.multi_currency_amount_view.CustomMultiCurrencyAmountView
import com.telrivio.wallet.utils.multi_currency_amount_view.EnterMode

import java.math.BigDecimal

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

internal class MultiActionLambda(
    val arity: Int,
    val state: Any?,
    val fragment: Any?,
) : LambdaBase(1), Function1<Any?, Any?> {

    /**
     * Serves arity 8 and 16. Arity 8 starts ContextEffects on the Context in state, but only while
     * the flag held in fragment is true. Any other arity (16 from invoke) clears that flag when
     * the state holder's value is false. The two branches return results built with 3 and 4.
     */
    fun onDisposableEffect(scope: UnusedMarker): EffectResult {
        return when (arity) {
            8 -> {
                if ((fragment as MutableValue).value as Boolean) {
                    ContextEffects.start(state as Context)
                }
                DisposeEffectResult(3)
            }

            else -> {
                if (!((state as ComposeStateHolder).value as Boolean)) {
                    (fragment as MutableValue).value = false
                }
                DisposeEffectResult(4)
            }
        }
    }

    /**
     * Fills the wallet title for arity 20 and 23. Arity 20 shows the wallet's title, or the
     * all-wallets string when no wallet is given. The other branch always formats the transactions
     * string and puts an empty string in place of a missing title.
     */
    fun showWalletTitle(data: WalletData?) {
        when (arity) {
            20 -> {
                val titleView = (state as DatesBinding).walletTitle
                val title = data?.title
                    ?: (fragment as ActivitiesFilterFragment).getString(R.string.ui_all_wallets)
                titleView.text = title
            }

            else -> {
                val titleView = (state as HistoryBinding).walletTitle
                val historyFragment = fragment as TransactionsHistoryFragment
                val title = data?.title
                titleView.text = historyFragment.getString(R.string.ui_wallet_transactions, title ?: "")
            }
        }
    }

    /**
     * Writes a sign request into the screen's observable holders. Arity 18 accepts any request
     * data. The other branch (19) acts only on personal request data and also shows its message,
     * so any other request type leaves that screen unchanged.
     */
    fun showRequestData(data: WalletConnectSessionRequestData) {
        when (arity) {
            18 -> {
                val holder = state as FlowHolder
                holder.walletLabel.value = (fragment as WalletConnectTypeDataSignFragment).getString(
                    R.string.format_long_coin_name,
                    data.address, data.walletName
                )
                holder.dappName.value = data.name
            }

            else -> {
                if (data is WalletConnectPersonalRequestData) {
                    val holder2 = state as PersonalSignFlowHolder
                    holder2.walletLabel.value = (fragment as WalletConnectPersonalSignFragment).getString(
                        R.string.format_long_coin_name,
                        data.address, data.walletName
                    )
                    holder2.dappName.value = data.name
                    holder2.message.value = data.message
                }
            }
        }
    }

    /**
     * Back handling for arity 4 and 21. The matching exit intent is sent to the state callback
     * first, and the fragment is closed after that.
     */
    fun handleBack(callback: BackCallback) {
        when (arity) {
            4 -> {
                (state as Function1<Any?, Any?>).invoke(PersonalizationExit)
                FragmentNavigation.close(fragment as PersonalizationFragment)
            }

            else -> {
                (state as Function1<Any?, Any?>).invoke(WalletPersonalizationExit)
                FragmentNavigation.close(fragment as WalletPersonalizationFragment)
            }
        }
    }

    /**
     * Adds list content for arity 17 and 28. Arity 17 adds one item per map entry, each bound to
     * the same callback. The other branch registers all items in one call with key and
     * content-type factories, and treats a null item list as empty so that no items are added.
     */
    fun buildListContent(scope: ListScope) {
        when (arity) {
            17 -> {
                val entries = state as Map<*, *>
                val function = fragment as Function1<Any?, Any?>
                for (entry in entries.entries) {
                    val content = EntryItemContent(10, entry, function)
                    ListItems.item(scope, ComposableBlock(true, 116691213, content))
                }
            }

            else -> {
                val items: List<Any?> = (state as ImmutableItems?) ?: emptyList()
                val key = ListLambdas.itemKey
                val function = fragment as Function1<Any?, Any?>
                val size = items.size
                val keyFactory = IndexedKey(key, items, 9)
                val contentTypeFactory = IndexedContentType(items, 19)
                val itemContent = ItemContent(items, function, 4)
                val block = ComposableBlock(true, -1091073711, itemContent)
                (scope as ListIntervalContent).items(size, keyFactory, contentTypeFactory, block)
            }
        }
    }

    /**
     * Arity 7 rounds the current values of two animations to whole numbers and packs them as x and
     * y. Any other arity (11 from invoke) packs the chat offsets read from the two mutable values,
     * truncated by toInt.
     */
    fun computeOffset(density: LayoutDensity): Long {
        return when (arity) {
            7 -> OffsetPacking.pack(
                FloatMath.round(((state as AnimatedValue).current() as Number).toFloat()),
                FloatMath.round(((fragment as AnimatedValue).current() as Number).toFloat())
            )

            else -> OffsetPacking.pack(
                ChatFragment.offsetX(state as MutableValue).toInt(),
                ChatFragment.offsetY(fragment as MutableValue).toInt()
            )
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (arity) {

            // Arity 0 fills navigation options. Only the enter and exit animations are taken from
            // the default animation block; both pop animations are set to -1 whatever that block
            // holds.
            0 -> {
                val builder = p1 as NavOptionsDsl
                val navOpts2 = AnimOptions()
                NavLambdas.defaultAnimations.invoke(navOpts2)
                val opts = builder.options
                opts.enterAnim = navOpts2.enter
                opts.exitAnim = navOpts2.exit
                opts.popEnterAnim = -1
                opts.popExitAnim = -1
                val currentDestination = state as Destination
                // Searches the target graph's hierarchy for the parent of the current destination
                var isInGraph = false
                // The walk starts at the destination held in state and follows parentOf, so it
                // visits that destination and then each of its ancestors. It only runs when that
                // destination is a graph; otherwise isInGraph stays false and nothing is popped.
                if (currentDestination is DestinationGraph) {
                    val navController = fragment as NavigationController
                    val hierarchy = SequenceBuilders.generate(currentDestination, NavLambdas.parentOf).iterator()
                    while (hierarchy.hasNext()) {
                        val destination = hierarchy.next() as Destination
                        if (destination == navController.currentDestination?.parent) {
                            isInGraph = true
                            break
                        }
                    }
                }

                // Popping up to the start destination happens only for a graph that the walk did
                // not match against the controller's current parent.
                if (currentDestination is DestinationGraph && !isInGraph) {
                    // When the controller has no graph set, this throws IllegalStateException with
                    // the given message.
                    val findStartDestination = (fragment as NavigationController).graph
                        ?: error("You must call setGraph() before calling getGraph()")
                    // Begins at the node found for the graph's start destination id and follows
                    // startChildOf. The last node reached in that sequence supplies the pop target
                    // id.
                    val startDestId = (SequenceOps.last(
                        SequenceBuilders.generate(
                            findStartDestination.findNode(findStartDestination.startDestinationId, true),
                            NavLambdas.startChildOf
                        )
                    ) as Destination).id
                    val popUpToBuilder = NavLambdas.popUpToOptions
                    builder.popUpToId = startDestId
                    // inclusive is reset to false first. It is then overwritten, along with
                    // saveState, by the values that the popUpToOptions block writes into a fresh
                    // PopUpToOptions.
                    builder.popUpToInclusive = false
                    val builder2 = PopUpToOptions()
                    popUpToBuilder.invoke(builder2)
                    builder.popUpToInclusive = builder2.inclusive
                    builder.popUpToSaveState = builder2.saveState
                }

                return Unit
            }

            2 -> {
                // Cancels the signal and then the coroutine job. Both come from state and
                // fragment, so the argument is not used.
                val cancellationSignal = state as CancellationSignal
                cancellationSignal.cancel()
                val job = fragment as Job
                job.cancel()
                return Unit
            }

            3 -> {
                // Replaces the tracked message in the list. The old element is removed, the
                // callback maps it to a new one, and a non-null result is appended at the end, so
                // the message moves to the tail. For [a, b] tracking a, a result a2 gives [b, a2].
                // A null result gives [b], and the holder then tracks null.
                val data = p1 as MutableList<Any?>
                val packItem = state as ChannelHolder
                data.remove(packItem.element)
                packItem.element = (fragment as Function1<Any?, Any?>).invoke(packItem.element)
                val message = packItem.element as ChatMessage?
                if (message != null) {
                    data.add(message)
                }
                return data
            }

            4 -> handleBack(p1 as BackCallback)

            5 -> {
                // Opens the Uri only when the argument is true; false changes nothing.
                val resultCode = p1 as Boolean
                if (resultCode)
                    (state as ComposeState).open(fragment as Uri)
            }

            6 -> {
                (state as MutableIndexState).setIndex(0)
                (fragment as Function0<*>).invoke()
                return Unit
            }

            // Both arities use computeOffset, which branches again: 7 reads the animations and 11
            // reads the chat offsets.
            7, 11 -> return PackedOffset(computeOffset(p1 as LayoutDensity))

            // Arity 8 and arity 16 both return the result of onDisposableEffect.
            8 -> return onDisposableEffect(p1 as UnusedMarker)

            // Arities 9, 14 and 25 go to the list overload of invoke, which branches on the same
            // arity. The value returned here is Unit, not the list.
            9 -> invoke(p1 as MutableList<Any?>)

            10 -> {
                (state as Function1<Any?, Any?>).invoke(
                    ChangeAudioProgress((p1 as Number).toFloat(), fragment as ChatMessage)
                )
                return Unit
            }

            12 -> {
                val layoutSize = p1 as LayoutSize
                // Stores the measured height divided by the density and truncated by toInt. A
                // height of 301 at density 2.0 gives 150.5, which is stored as 150.
                val height = (IntSizes.height(layoutSize.size()) / (fragment as LayoutDensity).density()).toInt()
                (state as MutableIntValue).setIntValue(height)
                return Unit
            }

            13 -> {
                val viewModel = (state as DialogsFragment).dialogsViewModel.value as RenamePeerViewModel
                val conversation = fragment as ChatConversation
                // Opens the rename sheet by sending the conversation's id, peer name, peer address
                // and avatar to the view model read from the dialogs fragment.
                viewModel.sendIntent(
                    ShowSheet(
                        conversation.conversationId,
                        conversation.peerName,
                        conversation.peer.address,
                        conversation.peerAvatar
                    )
                )
            }

            14 -> invoke(p1 as MutableList<Any?>)

            15 -> {
                val index = (p1 as Number).toInt()
                // Sends three intents in a fixed order. First it selects the address at the given
                // index. Next it sends a pick or edit intent, depending on the address book's pick
                // mode. Last it sends AddressMenuIntent(false).
                val actionBlock = state as Function1<Any?, Any?>
                actionBlock.invoke(SelectAddressIntent(index))
                actionBlock.invoke(
                    if ((fragment as AddressBookState).isPickMode) PickAddressIntent(true) else EditAddressIntent(true)
                )
                actionBlock.invoke(AddressMenuIntent(false))
                return Unit
            }

            16 -> return onDisposableEffect(p1 as UnusedMarker)

            17 -> buildListContent(p1 as ListScope)

            18 -> showRequestData(p1 as WalletConnectSessionRequestData)

            19 -> showRequestData(p1 as WalletConnectSessionRequestData)

            20 -> showWalletTitle(p1 as WalletData?)

            21 -> handleBack(p1 as BackCallback)

            22 -> {
                val walletData = p1 as UIWalletData
                val wallets = state as WalletList
                // The position is looked up when the dialog is built. The positive button's
                // listener receives that list, position and fragment. Because setCancelable is
                // false, the dialog closes only through its buttons.
                val position = wallets.indexOf(walletData)
                val walletsFragment = fragment as SettingsWalletsFragment
                AlertDialog.Builder(walletsFragment.requireContext())
                    .setMessage(
                        walletsFragment.getString(R.string.ui_dialog_delete_confirmation_title, walletData.title)
                    )
                    .setCancelable(false)
                    .setPositiveButton(R.string.ui_confirm, DeleteWalletListener(wallets, position, walletsFragment))
                    .setNegativeButton(R.string.ui_cancel, DismissListener(2))
                    .show()
            }

            23 -> showWalletTitle(p1 as WalletData?)

            24 -> {
                val details = p1 as CoinDetails
                val walletsFragment = state as WalletsFragment
                // composeView is asserted non-null, so a missing view throws NullPointerException
                // before any content is reset or navigation happens. After the reset, the screen
                // navigates to the coin's key and then sends SheetVisibleIntent(false).
                val view = walletsFragment.composeView!!
                val content = WalletsContent(walletsFragment, 2)
                view.setContent(ComposableBlock(true, 1615443471, content))
                SafeNavigation.navigate(
                    NavControllerLookup.find(walletsFragment),
                    WalletsNavigation.toCoin(details.key_2)
                )
                (fragment as Function1<Any?, Any?>).invoke(SheetVisibleIntent(false))
                return Unit
            }

            25 -> invoke(p1 as MutableList<Any?>)

            26 -> {
                val cacheScope = p1 as DrawCacheScope
                // The cache scope's size is truncated to whole numbers before drawing, so 100.7 by
                // 50.2 becomes 100 by 50. The value onDrawContent returns is returned.
                val width = SizeMath.width(cacheScope.size()).toInt()
                val height = SizeMath.height(cacheScope.size()).toInt()
                return cacheScope.onDrawContent(
                    PictureDrawer(state as Picture, width, height, fragment as MutableValue)
                )
            }

            27 -> {
                // Checks scanned QR text against the coin selected on the send screen; with no
                // coin details the key is null. The invalid-QR string is passed as the message,
                // and the validation result is returned.
                val uglyText = p1 as String
                val uiState = (fragment as ComposeStateHolder).value as SendState
                val details = uiState.coinDetails
                val key: CoinKey? = details?.key_2
                val message = (state as SendFragment).getString(R.string.ui_qr_invalid)
                return CoinAddressValidateType(key, uglyText, message).validate()
            }

            28 -> buildListContent(p1 as ListScope)

            else -> {
                // Any arity without its own branch ends here (1, for example) and handles edits to
                // the amount input. cleanString is the parsed amount when the text is non-empty
                // and parses as a decimal, and "0" otherwise. The same test also chooses between
                // the input's two gravity values.
                val s = p1 as Editable?
                val view = state as CustomMultiCurrencyAmountView
                val cleanString: String
                cleanString = if (s.toString().length > 0 && s != null &&
                    DecimalParsing.parseOrNull(s.toString()) != null
                ) {
                    view.binding.amountInput.gravity = 17
                    view.parseAmount(s.toString()).toString()
                } else {
                    view.binding.amountInput.gravity = 8388613
                    BigDecimal.ZERO.toString()
                }

                // The max button position and the displayed amount are updated on every edit, even
                // when the text does not parse. Empty text is displayed as "0".
                view.updateMaxButtonPosition(view.binding.amountInput.hasFocus())
                val str: String = s.toString()
                view.updateAmountText(if (str.isEmpty()) "0" else str, true)
                // In FIAT mode, text equal to the multiplier is not sent on. BigDecimal equality
                // includes scale: with a multiplier of 1.5 at scale 1, the text "1.5" returns
                // here, while "1.50" is still sent.
                if (view.enterMode == EnterMode.FIAT && s.toString().length > 0 &&
                    DecimalParsing.parseOrNull(s.toString()) != null
                ) {
                    val bigDecimal = view.multiplier
                    val precision = s.toString()

                    if (bigDecimal == BigDecimal(precision)) {
                        return Unit
                    }
                }
                (fragment as ProducerScope<String>).trySend(cleanString)
            }
        }
        return Unit
    }

    /**
     * List overload of invoke, used for arity 9, 14 and 25 with the new list data.
     */
    fun invoke(data: MutableList<Any?>) {
        when (arity) {
            9 -> {
                // Arity 9 removes the message and updates its playback with the player state,
                // position and duration held in fragment. It then appends the message again, so it
                // ends up last in the list.
                val searchMessage = state as ChatMessage
                data.remove(searchMessage)
                val chatMessage = fragment as PlaybackUpdate
                searchMessage.updatePlayback(
                    PlaybackInfo(chatMessage.playerState, chatMessage.position, chatMessage.duration)
                )

                data.add(searchMessage)
            }

            14 -> {
                // Arity 14 hands the list to the coin adapter and scrolls the coin list back to
                // position 0.
                with((state as SelectCoinFragment).adapter) {
                    submitItems(data)
                    (fragment as LayoutBinding).coinList.scrollTo(0)
                }
            }

            else -> (state as ExchangeViewModel2).selectorView.setOnClickListener(
                CoinChipsClickListener(10, data, fragment as ExchangeFragment)
            )
        }
    }
}
