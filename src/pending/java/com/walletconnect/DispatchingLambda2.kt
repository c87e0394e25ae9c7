/*
 * A zero-argument callback whose behaviour is chosen by kind, with three captured values first,
 * second and third whose types depend on that kind. invoke returns a value for kinds 0–3, hands
 * kinds 4 and 11 to evaluate for a Boolean, and for every other kind runs invokeAction and returns
 * UnitResult. invokeAction does side effects only: a layout placement pass, listener removal,
 * navigator bookkeeping, launching coroutines and forwarding UI intents. Captured values are cast
 * without checks, so a mismatch between kind and captured types shows up as a ClassCastException
 * only when the callback runs.
 */
package com.walletconnect

import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.compose.material3.SheetValue
import androidx.compose.ui.node.LayoutNode.UsageByParent

import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.restore.RestoreFragment
import com.telrivio.wallet.ui.auth.restore.RestoreFragmentArgs
import com.telrivio.wallet.ui.auth.restore.RestoreState
import com.telrivio.wallet.ui.components.emoji.MessageID
import com.telrivio.wallet.ui.components.emoji.UIEmoji
import com.telrivio.wallet.ui.components.list.item.DropDownChatItem
import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsFragment
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsIntent
import com.telrivio.wallet.ui.main.chat.request.ChatRequestIntent
import com.telrivio.wallet.ui.main.chat.request.ChatRequestListFragment
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookIntent
import com.telrivio.wallet.ui.main.settings.address_book.UIAssetItem
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectData
import com.telrivio.wallet.ui.main.wallets.WalletsFragment
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import com.telrivio.wallet.ui.main.wallets.common.UIWalletCardData
import com.google.android.material.appbar.AppBarLayout
import com.walletconnect.android.internal.common.JsonRpcResponse
import com.walletconnect.android.internal.common.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DispatchingLambda2(
  @JvmField val kind: Int,
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
) : BaseLambda(0), NoArgFunction {

  /**
   * invoke sends only kinds 4 and 11 here, and every kind other than 4 takes the scroll-position
   * branch.
   */
  fun evaluate(): Boolean {
    when (kind) {
      4 -> {
        // The sheet expands only if its confirmChange accepts Expanded, in which case the expand
        // block is launched in second's scope; true is returned either way.
        if ((first as SheetController).draggableState.confirmChange.invoke(SheetValue.Expanded) as Boolean) {
          (second as CoroutineScope).launch(
            block = SheetExpandBlock(third as SheetController, null) as suspend CoroutineScope.() -> Unit
          )
        }
        return true
      }

      else -> {
        // Compares the stored position with the current one, then stores the current one
        val previousIndex = second as IntStateImpl
        val position = first as ScrollPosition
        // Example: a stored index of 5 and a current index of 3 give true. With both indices at 3,
        // a stored offset of 40 against a current offset of 40 also gives true because the test is
        // >=, while a stored 20 against a current 40 gives false.
        val scrolledBackward = if (previousIndex.intValue != position.itemIndex) {
          previousIndex.intValue > position.itemIndex
        } else {
          (third as IntStateImpl).intValue >= position.itemOffset
        }
        val previousOffset = third as IntStateImpl
        // The stored index and offset are overwritten only after the comparison, so the next call
        // compares against this position.
        previousIndex.intValue = position.itemIndex
        previousOffset.intValue = position.itemOffset
        return scrolledBackward
      }
    }
  }

  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        // Reads the current item content from the first state and pairs it with the holder's
        // interval content to build the key map handed to ItemProviderImpl.
        val content = (first as ValueState).value as ItemContent
        val itemState = second as ItemState
        val keyMap = KeyIndexMap(itemState.holder.contentState.value as IntervalContent, content)
        return ItemProviderImpl(itemState, content, third as androidx.compose.foundation.lazy.a, keyMap)
      }

      // The third value is invoked each time this runs, and toInt truncates its Number result, so
      // 2.9 becomes 2.
      1 -> return ItemProvider(
        (first as ValueState).value as ThreeArgFunction,
        (second as ValueState).value as OneArgFunction,
        ((third as NoArgFunction).invoke() as Number).toInt(),
      )

      2 -> {
        val node = first as BringIntoViewNode
        val bounds = BringIntoViewNode.computeChildBounds(node, second as LayoutHandle, third as NoArgFunction)
        // Stays null when computeChildBounds finds no bounds; only non-null bounds are checked
        // against the parent and shifted.
        val result: Bounds?
        if (bounds != null) {
          val parent = node.parentNode as PlacedNode
          // A parent whose placed size is zero counts as not yet placed, and that is an error here
          // rather than a null result.
          if (SizeUtils.sizeEquals(parent.placedSize, 0L)) {
            throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
          }
          // Moves the bounds by the negated parent position
          val position = parent.localPositionOf(parent.placedSize, bounds)
          // Example: if the parent reports a position of (10, 20), the bounds are shifted by (-10,
          // -20).
          result = bounds.translate(OffsetPacker.pack(-PackedPosition.xOf(position), -PackedPosition.yOf(position)))
        } else {
          result = null
        }
        return result
      }

      3 -> return TrackedValue(first, second as ValueStore, third as OneArgFunction)

      4 -> return evaluate()

      11 -> return evaluate()

      else -> {
        // Every kind without a branch above, including 5–10 and 12 upward, reaches invokeAction,
        // and the call then yields UnitResult.
        invokeAction()
        return UnitResult
      }
    }
  }

  /**
   * Kinds without their own branch below, including any kind above 28, run the session-response
   * branch at the end.
   */
  fun invokeAction() {
    when (kind) {
      5 -> {
        val delegate = first as PlaceableDelegate
        val layoutDelegate = delegate.layoutDelegate
        // Place orders restart from 0 for this pass.
        layoutDelegate.nextChildPlaceOrder = 0
        val children = layoutDelegate.node.u()
        val childCount = children.size
        if (childCount > 0) {
          val content = children.content
          var index = 0
          do {
            val child = (content[index] as androidx.compose.ui.node.b).T0.placeDelegate!!
            // Each child keeps its old order and is then marked unplaced with Int.MAX_VALUE, so a
            // child not placed during placeChildren keeps that marker and can be found afterwards.
            child.previousPlaceOrder = child.placeOrder
            child.placeOrder = Int.MAX_VALUE
            // Only InLayoutBlock usage is reset to NotUsed before placement; other usages are left
            // as they are.
            if (child.usageByParent == UsageByParent.InLayoutBlock) {
              child.usageByParent = UsageByParent.NotUsed
            }
          } while (++index < childCount)
        }
        // The BEFORE_PLACEMENT and AFTER_PLACEMENT child actions bracket the whole pass, including
        // the reset loop and the detach loop.
        delegate.forEachChild(ChildActions.BEFORE_PLACEMENT)
        val lookahead = delegate.innerCoordinator.lookaheadDelegate
        // Before placement, each lookahead child copies the parent's isPlacingForAlignment flag,
        // and the loop after placement clears it on the same children, so the copied flag holds
        // only during placeChildren.
        if (lookahead != null) {
          val placingForAlignment = lookahead.isPlacingForAlignment
          val nodes = (third as LayoutNodeDelegate).node.m()
          val size = nodes.size
          for (i in 0 until size) {
            val childLookahead = (nodes[i] as androidx.compose.ui.node.b).S0.outerCoordinator.findLookahead()
            if (childLookahead != null) {
              childLookahead.isPlacingForAlignment = placingForAlignment
            }
          }
        }
        (second as LookaheadPlacer).measureResult.placeChildren()
        // The lookahead delegate is read again here instead of reusing the earlier value, so the
        // reset depends on its state after placement.
        if (delegate.innerCoordinator.lookaheadDelegate != null) {
          val nodes = (third as LayoutNodeDelegate).node.m()
          val size = nodes.size
          for (i in 0 until size) {
            val childLookahead = (nodes[i] as androidx.compose.ui.node.b).S0.outerCoordinator.findLookahead()
            if (childLookahead != null) {
              childLookahead.isPlacingForAlignment = false
            }
          }
        }
        // Children that were not placed again in this pass are detached
        val updatedChildren = delegate.layoutDelegate.node.u()
        val updatedCount = updatedChildren.size
        if (updatedCount > 0) {
          val content = updatedChildren.content
          var index = 0
          do {
            val child = (content[index] as androidx.compose.ui.node.b).T0.placeDelegate!!
            val previousOrder = child.previousPlaceOrder
            val currentOrder = child.placeOrder
            // Example: a child that had order 2 and still holds MAX_VALUE is detached, while a
            // child that was already at MAX_VALUE before the pass has equal orders and is not
            // detached again.
            if (previousOrder != currentOrder && currentOrder == Int.MAX_VALUE) {
              child.onDetached()
            }
          } while (++index < updatedCount)
        }
        delegate.forEachChild(ChildActions.AFTER_PLACEMENT)
      }

      // Removes the attach-state listener from the view, then drops the pooling listener from the
      // holder kept in the view's tag.
      6 -> {
        val view: View = first as ComposeHostView
        view.removeOnAttachStateChangeListener(second as AttachStateListener?)
        val listener = third as PoolingListener?
        var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingListenerHolder?
        if (holder == null) {
          holder = PoolingListenerHolder()
          view.setTag(R.id.pooling_container_listener_holder_tag, holder)
        }
        holder.listeners.remove(listener)
      }

      7 -> {
        // The transitionsInProgress value is cast to Iterable, so it must not be null here.
        val state = second as NavigatorEntryState
        val fragment = third as androidx.fragment.app.l?
        for (entry in state.transitionsInProgress.value as Iterable<NavEntry>) {
          if (androidx.fragment.app.q.K(2)) {
            Log.v(
              "FragmentNavigator",
              "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared"
            )
          }
          // Every entry is marked complete whether or not the log line is written.
          state.markTransitionComplete(entry)
        }
      }

      8 -> {
        val onIntent = first as OneArgFunction
        val state = second as RestoreState
        // isComplete is read before the intent is sent, and the invalid-phrase toast is decided
        // afterwards from the same state object.
        val complete = state.isComplete
        val fragment = third as RestoreFragment
        // The wallet name and password both come from the fragment's navigation arguments, with
        // args.value read once for each.
        val walletName = (fragment.args.value as RestoreFragmentArgs).walletName
        val walletPassword = (fragment.args.value as RestoreFragmentArgs).walletPassword
        onIntent.invoke(RestoreWalletIntent(walletName, walletPassword, complete))
        if (!state.isPhraseValid) {
          Toast.makeText(fragment.context, R.string.ui_toast_invalid_phrase, Toast.LENGTH_SHORT).show()
        }
      }

      // Sets second's state to true and stores first, which may be null, in third's state.
      9 -> {
        (second as MutableValueState).value = true
        (third as MutableValueState).value = first as String?
      }

      10 -> {
        val onIntent = first as OneArgFunction
        val emoji = (second as UIEmoji).emoji
        val messageId = (third as MessageID).id
        // The emoji of the chosen reaction and the id of the target message are wrapped in a
        // SetReaction intent.
        onIntent.invoke(ChatIntent.ReactionsIntent.SetReaction(emoji, messageId))
      }

      // Runs the item's action with the conversation's peer address, then calls third.
      12 -> {
        (first as DropDownChatItem).action.invoke((second as ChatConversation).peerAddress)
        (third as NoArgFunction).invoke()
      }

      13 -> {
        val option = first as ChatOption
        // Five option types call the no-argument callback, AddressOption passes its address to
        // third, and any other option does nothing.
        if (option is CloseOption || option is CancelOption || option is BackOption ||
          option is ClearOption || option is DoneOption
        ) {
          (second as NoArgFunction).invoke()
        } else if (option is AddressOption) {
          (third as OneArgFunction).invoke(option.address)
        }
      }

      14 -> {
        (first as OneArgFunction).invoke(second as UICoinData?)
        (third as NoArgFunction).invoke()
      }

      // Runs the item's action with second, then sends ChatMenuClosed through third.
      15 -> {
        (first as DropDownChatItem).action.invoke(second as String?)
        (third as OneArgFunction).invoke(ChatMenuClosed)
      }

      16 -> {
        val onIntent = first as OneArgFunction
        val photos = PhotoListUtils.toPhotoList(second as PhotoSelection)
        onIntent.invoke(ChatIntent.SendPhotoList(photos))
        // The callback run after sending is read from the state when this branch runs, so whatever
        // value the state holds at that moment is the one called.
        val onSent = third as MutableValueState
        (onSent.value as NoArgFunction).invoke()
      }

      17 -> {
        val onIntent = first as OneArgFunction
        val conversation = second as ChatConversation
        val topic = conversation.topic
        onIntent.invoke(DialogsIntent.ToChat(topic))
        val chatTopic = conversation.topic
        val title = conversation.title
        val address = conversation.peerAddress
        val account = conversation.peer.account
        val avatar = conversation.avatarUrl
        // The ToChat intent is sent before the chat is opened, with false as the final argument.
        DialogsFragment.openChat(third as DialogsFragment, chatTopic, title, address, avatar, account, false)
      }

      18 -> {
        val coroutineScope = first as CoroutineScope
        val controller = second as BottomSheetController
        val onDone = third as NoArgFunction
        // Returns as soon as the block is launched; onDone is handed to HideSheetBlock and is not
        // called here.
        coroutineScope.launch(
          block = HideSheetBlock(controller, onDone, null) as suspend CoroutineScope.() -> Unit
        )
      }

      19 -> {
        val fragment = first as ChatRequestListFragment
        val conversation = second as ChatConversation
        // Unlike kind 17, the chat is opened before the ToChat intent is sent.
        ChatRequestListFragment.openChat(
          fragment,
          conversation.topic,
          conversation.title,
          conversation.peerAddress,
          conversation.avatarUrl,
          conversation.peer.account
        )
        val onIntent = third as OneArgFunction
        val topic = conversation.topic
        onIntent.invoke(ChatRequestIntent.ToChat(topic))
      }

      20 -> {
        (third as MutableValueState).value = false
        // third's state is set to false before the DeleteContact intent goes out.
        val onIntent = first as OneArgFunction
        val contactId = second as String
        onIntent.invoke(AddressBookIntent.DeleteContact(contactId))
      }

      21 -> {
        val item = first as AssetItem
        // Only UIAsset items carry a blockchainId; any other asset item does nothing.
        if (item is UIAssetItem.UIAsset) {
          val onIntent = second as OneArgFunction
          val contactId = third as String
          val blockchainId = item.blockchainId
          onIntent.invoke(AddressBookIntent.DeleteContactAddress(contactId, blockchainId))
        }
      }

      22 -> {
        (first as DropDownChatItem).action.invoke(second as String?)
        (third as NoArgFunction).invoke()
      }

      23 -> {
        val onValue: OneArgFunction
        val value: TextInput
        // An empty field gets the clipboard text with the cursor at its end
        if ((first as TextInput).annotated.text.length == 0) {
          val clip = (second as SystemClipboard).readText()
          var text: String? = clip?.text
          // A clipboard with no clip or no text gives an empty string, so the field stays empty
          // with the cursor at 0.
          if (text == null) {
            text = ""
          }
          onValue = third as OneArgFunction
          val length = text.length
          // Example: clipboard text of length 12 packs the range (12, 12), a collapsed selection
          // after the last character.
          val selection = RangeUtils.packRange(length, length)
          value = TextInput(text, selection, 4)
        } else {
          onValue = third as OneArgFunction
          // A non-empty field gets TextInput(null, 0L, 7) instead of clipboard text; onValue is
          // called in both cases.
          value = TextInput(null, 0L, 7)
        }
        onValue.invoke(value)
      }

      24 -> {
        // The data is forwarded only when the list has at least two entries; with zero or one
        // entry nothing happens.
        if ((first as List<*>).size > 1) {
          (second as OneArgFunction).invoke(third as UIWalletConnectData?)
        }
      }

      25 -> {
        val coroutineScope = first as CoroutineScope
        val source = second as ActionSource
        val onResult = third as OneArgFunction
        // Returns as soon as the block is launched; onResult is handed to ActionBlock and is not
        // called here.
        coroutineScope.launch(
          block = ActionBlock(source, onResult, null) as suspend CoroutineScope.() -> Unit
        )
      }

      26 -> {
        // A null card does nothing; otherwise the card's first coin is opened through the
        // fragment.
        val data = first as UIWalletCardData?
        if (data != null) {
          WalletsFragment.openWalletCard(second as WalletsFragment, third as OneArgFunction, data.firstCoin)
        }
      }

      27 -> {
        // The coin is opened before WalletMenuClosed is sent through third.
        WalletsFragment.openCoin(first as WalletsFragment, (second as UICoinData).coinKey)
        (third as OneArgFunction).invoke(WalletMenuClosed)
      }

      28 -> {
        val layout = first as AppBarLayout
        val listener = second as OffsetListener?
        val listeners = layout.Q
        // Removal from layout.Q is skipped when either Q or the listener is null, but third's set
        // is cleared in every case.
        if (listeners != null && listener != null) {
          listeners.remove(listener)
        }
        (third as MutableSet<*>).clear()
      }

      else -> {
        // Logs success, launches the response publish in the shared scope and then calls second,
        // which does not wait for the publish to finish.
        val responder = first as SessionResponder
        responder.logger.log("Session payload sent successfully")
        val walletScope = scope
        val response = third as JsonRpcResponse
        walletScope.launch(
          block = PublishResponseBlock(responder, response, null) as suspend CoroutineScope.() -> Unit
        )
        (second as NoArgFunction).invoke()
      }
    }
  }
}
