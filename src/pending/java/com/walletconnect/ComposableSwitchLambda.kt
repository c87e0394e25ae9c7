/*
 * Bundles many small behaviours into one two-argument function object, picking the behaviour by
 * the integer id and casting the single captured target to whatever type that behaviour needs.
 * Calls enter through invoke: the low ids cover animation state checks, alignment offsets, value
 * filtering, ordering of placed nodes, snapshot change notifications and modifier folding; ids 21
 * and 27 open explorer links and test activity filters; every other id falls through to
 * renderContent, which draws the screen of the fragment or activity held in target. Several
 * screens share one pipeline: an unbounded channel is remembered in the composition, a sender
 * function is built over it, an effect keyed on a constant consumes it, and the sender is handed
 * to the screen so UI events flow back through the channel. Since id and target are fixed at
 * construction, each instance keeps one behaviour for its whole life.
 */
package com.walletconnect

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.EnterExitState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.unit.LayoutDirection
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.activity.filter.ActivitiesFilter
import com.telrivio.wallet.managers.connect.WCModalBottomSheetState
import com.telrivio.wallet.managers.explorer.ExplorerTransactionUrl
import com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupFragment
import com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupViewModel
import com.telrivio.wallet.ui.auth.personalization.PersonalizationFragment
import com.telrivio.wallet.ui.auth.personalization.PersonalizationState
import com.telrivio.wallet.ui.auth.personalization.PersonalizationViewModel
import com.telrivio.wallet.ui.auth.pin.PinFragment
import com.telrivio.wallet.ui.auth.restore.RestoreFragment
import com.telrivio.wallet.ui.auth.restore.RestoreState
import com.telrivio.wallet.ui.auth.restore.RestoreViewModel
import com.telrivio.wallet.ui.auth.secret_phrase.SecretPhraseFragment
import com.telrivio.wallet.ui.auth.secret_phrase.SecretPhraseViewModel
import com.telrivio.wallet.ui.auth.start.StartFragment
import com.telrivio.wallet.ui.main.MainActivity
import com.telrivio.wallet.ui.main.MainViewModel
import com.telrivio.wallet.ui.main.chat.chat.ChatFragment
import com.telrivio.wallet.ui.main.chat.request.ChatRequestListFragment
import com.telrivio.wallet.ui.main.chat.request.ChatRequestViewModel
import com.telrivio.wallet.ui.main.chat.request.ChatRequestsState
import com.telrivio.wallet.ui.main.chat.settings.AccountSettingsFragment
import com.telrivio.wallet.ui.main.chat.settings.AccountSettingsViewModel
import com.telrivio.wallet.ui.main.settings.SettingsFragment
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookFragment
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookState
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookViewModel
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectFragment
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectViewModel
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintFragment
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintState
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintViewModel
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationFragment
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationState
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationViewModel
import kotlinx.coroutines.channels.Channel

/**
 * The id must match the runtime type of target, because every branch casts target without a type
 * check, so a mismatched pair fails with a ClassCastException at the first cast it reaches.
 * BaseLambda(2) records an arity of two, which matches the two parameters of invoke.
 */
class ComposableSwitchLambda(
    val id: Int,
    val target: Any?
) : BaseLambda(2), TwoArgFunction {

    /**
     * Reached only from the last branch of invoke, with the composer as the first argument and the
     * change bitmask as the second. It draws one screen chosen by id, and it may stop early when
     * the composer reports that it can skip this group.
     */
    fun renderContent(composer: UiComposer, changed: Int) {
        // Fetched once and reused as the constant key of every launchEffect call below, so those
        // effect keys never change from one recomposition to the next.
        val unit = UnitObject.INSTANCE
        // Sentinel that rememberedValue returns for a slot that has nothing stored yet; each
        // remember step compares against it by identity to tell a first composition from a
        // recomposition.
        val empty = SharedStatics.EMPTY
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0xb) == 2) {
            // The cast is needed because the skipping flag and skipToGroupEnd are only reachable
            // through the concrete composer type.
            val composerImpl = composer as UiComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Ids 21 and 27 never arrive here, since invoke handles them itself. Any id without its
        // own branch below ends in the last branch and its cast of target to
        // WalletPersonalizationFragment.
        when (this.id) {
            13 -> (this.target as BaseDialogLayout).invoke(composer, 8)
            14 -> {
                val composerImpl = composer as UiComposerImpl
                // Every startReplaceableGroup in this method is matched by a later end(false);
                // dropping either call would leave the group structure unbalanced.
                composerImpl.startReplaceableGroup(1437232575)
                var rememberedChannel = composerImpl.rememberedValue()
                if (rememberedChannel === empty) {
                    // Int.MAX_VALUE is the unlimited capacity of kotlinx.coroutines channels, so
                    // sends into it never suspend. Storing it keeps the same instance across
                    // recompositions, so the effect and the sender always share one channel.
                    rememberedChannel = Channel<Any?>(Int.MAX_VALUE)
                    composerImpl.updateRememberedValue(rememberedChannel)
                }
                val channel = rememberedChannel as Channel<Any?>
                composerImpl.end(false)
                val localConfirmBackupFragment = this.target as ConfirmBackupFragment
                // Collects the view model's preferencesManager through the lifecycle-aware
                // collector, giving it a FragmentEffectLambda bound to this fragment as the
                // per-value action.
                LifecycleCollector.collectWithLifecycle(
                    (localConfirmBackupFragment.viewModel as ConfirmBackupViewModel).preferencesManager,
                    arrayOf<Any>(),
                    null,
                    null,
                    FragmentEffectLambda(localConfirmBackupFragment, null, 3),
                    composerImpl,
                    32840,
                    6
                )
                composerImpl.startReplaceableGroup(1437248509)
                val rememberedSender = composerImpl.rememberedValue()
                // The sender is created by rememberFn from the channel only when its slot is still
                // empty; later recompositions reuse the stored function. This keeps the sender the
                // screen receives identical across recompositions.
                val sender = (if (rememberedSender === empty) ComposeUpdater.rememberFn(channel, 1, composerImpl) else rememberedSender) as OneArgFunction
                composerImpl.end(false)
                // The suspend action gets both the channel and the fragment, so it can consume
                // values the sender puts into the channel.
                EffectLauncher.launchEffect(
                    unit,
                    ConfirmBackupSuspendAction(channel, localConfirmBackupFragment, null),
                    composerImpl
                )
                // Reading .value at this point ties this branch to the view model's state, so a
                // new state value leads to the content being drawn again with it.
                ConfirmBackupFragment.showContent(
                    localConfirmBackupFragment,
                    StateCollectors.collectAsStateWithLifecycle(
                        (localConfirmBackupFragment.viewModel as ConfirmBackupViewModel).state,
                        composerImpl
                    ).value as ConfirmBackupUiState,
                    sender,
                    composerImpl,
                    560
                )
            }
            15 -> {
                val localPersonalizationFragment = this.target as PersonalizationFragment
                // The current PersonalizationState is read here and passed in together with the
                // fragment itself.
                PersonalizationFragment.Content(
                    localPersonalizationFragment,
                    StateCollectors.collectAsStateWithLifecycle(
                        (localPersonalizationFragment.viewModel as PersonalizationViewModel).state,
                        composer
                    ).value as PersonalizationState,
                    composer,
                    64
                )
            }
            16 -> PinFragment.composeContent(this.target as PinFragment, composer, 8)
            17 -> {
                val localRestoreFragment = this.target as RestoreFragment
                val localRestoreViewModel = localRestoreFragment.viewModel as RestoreViewModel
                val composerImpl = composer as UiComposerImpl
                // The RestoreState is assembled inside its own replaceable group from the view
                // model's live values plus two values read from preferencesManager.
                composerImpl.startReplaceableGroup(-1178241277)
                val pasteText = localRestoreViewModel.pasteText.value as String
                val loading = localRestoreViewModel.loading.value as Boolean
                val preferencesManager = localRestoreViewModel.preferencesManager
                val phraseWords = preferencesManager.phraseWords.read() as Boolean
                val hasWallet = localRestoreViewModel.hasWallet.value as Boolean
                val isPhraseValid = localRestoreViewModel.isPhraseValid.value as Boolean
                // True once the stored entered phrase has at least one character.
                val hasEnteredPhrase = (preferencesManager.enteredPhrase.read() as CharSequence).length > 0
                // The order of the constructor arguments differs from the order of the reads
                // above: hasEnteredPhrase comes before isPhraseValid, so the two Booleans must not
                // be swapped.
                val restoreState =
                    RestoreState(pasteText, loading, phraseWords, hasWallet, hasEnteredPhrase, isPhraseValid)
                composerImpl.end(false)
                // The view model is read a second time only to bind RestoreActions; the actions
                // call into it, while the state above is a snapshot taken during this composition.
                val localRestoreViewModel2 = localRestoreFragment.viewModel as RestoreViewModel
                RestoreFragment.RestoreScreen(
                    localRestoreFragment,
                    restoreState,
                    RestoreActions(localRestoreViewModel2),
                    composer,
                    520,
                    0
                )
            }
            18 -> {
                val localSecretPhraseFragment = this.target as SecretPhraseFragment
                val localSecretPhraseViewModel = localSecretPhraseFragment.viewModel as SecretPhraseViewModel
                // This screen gets no state argument, only SecretPhraseActions bound to the
                // fragment's view model.
                SecretPhraseFragment.SecretPhraseScreen(
                    localSecretPhraseFragment,
                    SecretPhraseActions(localSecretPhraseViewModel),
                    composer,
                    64
                )
            }
            19 -> StartFragment.RestoreLink(this.target as StartFragment, composer, 8)
            20 -> {
                val localMainActivity = this.target as MainActivity
                // The bottom sheet's visible state comes from MainViewModel.bottomModalState,
                // collected with lifecycle awareness.
                val value = StateCollectors.collectAsStateWithLifecycle(
                    localMainActivity.viewModel.bottomModalState,
                    composer
                ).value as WCModalBottomSheetState
                val localMainViewModel: MainViewModel = localMainActivity.viewModel

                // All six MainModalAction objects bind the same view model and differ only by
                // index. They are passed to bottomSheet in index order 0 to 5, so changing that
                // order changes which action lands in which parameter.
                val sheetAction0 = MainModalAction(0, localMainViewModel)
                val sheetAction1 = MainModalAction(1, localMainViewModel)
                val sheetAction2 = MainModalAction(2, localMainViewModel)
                val sheetAction3 = MainModalAction(3, localMainViewModel)
                val sheetAction4 = MainModalAction(4, localMainViewModel)
                val sheetAction5 = MainModalAction(5, localMainViewModel)

                // The sheet body is the shared StaticLambdas.mainSheetContent, and the last lambda
                // argument carries the activity as its target.
                ModalSheets.bottomSheet(
                    null,
                    value,
                    sheetAction0,
                    sheetAction1,
                    sheetAction2,
                    sheetAction3,
                    sheetAction4,
                    sheetAction5,
                    StaticLambdas.mainSheetContent,
                    IndexedLambda(16, localMainActivity),
                    composer,
                    100663296,
                    1
                )
            }
            22 -> {
                val localChatRequestListFragment = this.target as ChatRequestListFragment
                // The State holder itself is kept rather than its value, and each later use reads
                // .value again.
                val requests = StateCollectors.collectAsStateWithLifecycle(
                    (localChatRequestListFragment.viewModel as ChatRequestViewModel).uiState,
                    composer
                )
                val composerImpl = composer as UiComposerImpl
                // This branch builds a column node step by step: measure policy, node creation or
                // reuse, property updates, then the children.
                composerImpl.startReplaceableGroup(-483455358)
                val modifier = BaseModifier.INSTANCE
                // The policy comes from the default vertical arrangement and default horizontal
                // alignment.
                val measurePolicy = ColumnLayouts.columnMeasurePolicy(
                    Arrangements.defaultVertical,
                    Alignments.defaultHorizontal,
                    composerImpl
                )
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val nodeFactory = NodeOps.nodeFactory
                val materializer = androidx.compose.ui.layout.a.j(modifier)
                // Node operations below need a NodeApplier; any other applier leads to the
                // invalidApplier call.
                if (composerImpl.applier !is NodeApplier<*>) {
                    ComposableHelpers.invalidApplier()
                }
                composerImpl.startReusableNode()
                // On first insertion a fresh node comes from nodeFactory; on recomposition the
                // existing node is reused instead.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, NodeOps.setMeasurePolicy)
                Updaters.set(composerImpl, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                // The composite key hash is written on insertion, or when the stored value no
                // longer equals the current hash; otherwise that write is skipped.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    CompositeKeys.update(keyHash, composerImpl, keyHash, setKeyHash)
                }
                materializer.invoke(UpdaterScope(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                composerImpl.startReplaceableGroup(-1691974826)
                // Same remembered unbounded channel as in the other screens, with its own group
                // key.
                var rememberedChannel = composerImpl.rememberedValue()
                if (rememberedChannel === empty) {
                    rememberedChannel = Channel<Any?>(Int.MAX_VALUE)
                    composerImpl.updateRememberedValue(rememberedChannel)
                }
                val channel = rememberedChannel as Channel<Any?>
                composerImpl.end(false)
                // Lifecycle-aware collection of the view model's events, with FragmentEffectLambda
                // bound to this fragment as the per-value action.
                LifecycleCollector.collectWithLifecycle(
                    (localChatRequestListFragment.viewModel as ChatRequestViewModel).events,
                    arrayOf<Any>(),
                    null,
                    null,
                    FragmentEffectLambda(localChatRequestListFragment, null, 5),
                    composerImpl,
                    32840,
                    6
                )
                composerImpl.startReplaceableGroup(-1691961756)
                val rememberedSender = composerImpl.rememberedValue()
                // The sender is built from the channel with index 7 and is shared by the back
                // callback, the header, the banner and the list below.
                val sender = (if (rememberedSender === empty) ComposeUpdater.rememberFn(channel, 7, composerImpl) else rememberedSender) as OneArgFunction
                composerImpl.end(false)
                EffectLauncher.launchEffect(
                    unit,
                    ChatRequestSuspendAction(channel, localChatRequestListFragment, null),
                    composerImpl
                )
                val dispatcher = localChatRequestListFragment.requireActivity().onBackPressedDispatcher
                val viewLifecycleOwner = localChatRequestListFragment.viewLifecycleOwner
                // The callback is created and registered only while its slot is still empty, so
                // recompositions never add a second callback to the dispatcher. Registering it
                // with viewLifecycleOwner ties its removal to the fragment's view lifecycle.
                val rememberedCallback = composerImpl.rememberedValue()
                if (rememberedCallback === empty) {
                    val callback = BackPressCallback(sender)
                    composerImpl.updateRememberedValue(callback)
                    dispatcher.addCallback(viewLifecycleOwner, callback)
                }
                // The header receives the spam flag, the search bar flag and the search text, all
                // taken from the same state value.
                ChatRequestListFragment.navigateToChat(
                    localChatRequestListFragment,
                    (requests.value as ChatRequestsState).isSpamOpen,
                    (requests.value as ChatRequestsState).isOpenSearchBar,
                    (requests.value as ChatRequestsState).searchText,
                    sender,
                    composerImpl,
                    35840
                )
                // Each branch opens a group with its own key, so the composer can tell the loading
                // layout apart from the list layout when the flag flips.
                if ((requests.value as ChatRequestsState).loading) {
                    composerImpl.startReplaceableGroup(-910308688)
                    ChatRequestListFragment.EmptyState(localChatRequestListFragment, composerImpl, 8)
                } else {
                    composerImpl.startReplaceableGroup(-910230785)
                    composerImpl.startReplaceableGroup(-1691930123)
                    // The spam banner appears only while the spam section is closed.
                    if (!(requests.value as ChatRequestsState).isSpamOpen) {
                        ChatRequestListFragment.SpamBanner(localChatRequestListFragment, sender, composerImpl, 70)
                    }
                    composerImpl.end(false)
                    // Example: spam closed, uiRequestList empty, search bar closed gives
                    // NoRequestsContent; with the search bar open, nothing is shown. Any other
                    // case (spam open, or a non-empty uiRequestList) shows RequestList.
                    if (!(requests.value as ChatRequestsState).isSpamOpen &&
                        (requests.value as ChatRequestsState).uiRequestList.isEmpty()
                    ) {
                        composerImpl.startReplaceableGroup(-910056968)
                        if (!(requests.value as ChatRequestsState).isOpenSearchBar) {
                            // This call receives requestList, while RequestList below receives
                            // uiRequestList.
                            ChatRequestListFragment.NoRequestsContent(
                                localChatRequestListFragment,
                                (requests.value as ChatRequestsState).requestList,
                                composerImpl,
                                64,
                                0
                            )
                        }
                    } else {
                        composerImpl.startReplaceableGroup(-909816191)
                        ChatRequestListFragment.RequestList(
                            localChatRequestListFragment,
                            (requests.value as ChatRequestsState).uiRequestList,
                            sender,
                            composerImpl,
                            560
                        )
                    }
                    composerImpl.end(false)
                }
                // Closes the groups that were opened for the column before the last end call.
                ComposeGroups.endGroups(composerImpl, false, false, true, false)
                composerImpl.end(false)
            }
            23 -> {
                val localAccountSettingsFragment = this.target as AccountSettingsFragment
                // The state comes from settingsViewModel, not from a field named viewModel as in
                // the other fragments.
                AccountSettingsFragment.SettingsContent(
                    localAccountSettingsFragment,
                    StateCollectors.collectAsStateWithLifecycle(
                        (localAccountSettingsFragment.settingsViewModel as AccountSettingsViewModel).state,
                        composer
                    ).value as AccountSettingsState,
                    composer,
                    64
                )
            }
            24 -> {
                val background = ColorPalette.primaryTheme
                val localSettingsFragment = this.target as SettingsFragment
                // Only the background and the content lambda are given; the content is wrapped by
                // composableLambda under a fixed key, with IndexedComposableLambda bound to the
                // settings fragment.
                ScreenScaffolds.scaffold(
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    background,
                    0L,
                    null,
                    ComposableHelpers.composableLambda(
                        composer,
                        1208459884,
                        IndexedComposableLambda(12, localSettingsFragment)
                    ),
                    composer,
                    806879232,
                    447
                )
            }
            25 -> {
                val localAddressBookFragment = this.target as AddressBookFragment
                val state = StateCollectors.collectAsStateWithLifecycle(
                    (localAddressBookFragment.viewModel as AddressBookViewModel).stateFlow,
                    composer
                )
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceableGroup(1568236469)
                var rememberedChannel = composerImpl.rememberedValue()
                if (rememberedChannel === empty) {
                    rememberedChannel = Channel<Any?>(Int.MAX_VALUE)
                    composerImpl.updateRememberedValue(rememberedChannel)
                }
                val channel = rememberedChannel as Channel<Any?>
                // Here the sender slot value comes from ComposeUpdater.restartGroupRemembered with
                // key 1568239315, and the single end call below follows it.
                val rememberedSender = ComposeUpdater.restartGroupRemembered(composerImpl, false, 1568239315)
                val sender = (if (rememberedSender === empty) ComposeUpdater.rememberFn(channel, 9, composerImpl) else rememberedSender) as OneArgFunction
                composerImpl.end(false)
                EffectLauncher.launchEffect(
                    unit,
                    AddressBookSuspendAction(channel, localAddressBookFragment, null),
                    composerImpl
                )
                // Contacts and userFilteredAssets are passed separately even though both also live
                // in the state passed as the first argument.
                localAddressBookFragment.AddressBookScreen(
                    state.value as AddressBookState,
                    (state.value as AddressBookState).contacts,
                    (state.value as AddressBookState).userFilteredAssets,
                    sender,
                    composerImpl,
                    36424
                )
            }
            26 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceableGroup(-1810904069)
                var rememberedChannel = composerImpl.rememberedValue()
                if (rememberedChannel === empty) {
                    rememberedChannel = Channel<Any?>(Int.MAX_VALUE)
                    composerImpl.updateRememberedValue(rememberedChannel)
                }
                val channel = rememberedChannel as Channel<Any?>
                // Same sender pattern as the address book, with index 10; here the channel and
                // sender are set up before target is cast.
                val rememberedSender = ComposeUpdater.restartGroupRemembered(composerImpl, false, -1810901127)
                val sender = (if (rememberedSender === empty) ComposeUpdater.rememberFn(channel, 10, composerImpl) else rememberedSender) as OneArgFunction
                composerImpl.end(false)
                val localWalletConnectFragment = this.target as WalletConnectFragment
                val state2 = StateCollectors.collectAsStateWithLifecycle(
                    (localWalletConnectFragment.viewModel as WalletConnectViewModel).state,
                    composerImpl
                )
                EffectLauncher.launchEffect(
                    unit,
                    WalletConnectSuspendAction(channel, localWalletConnectFragment, null),
                    composerImpl
                )
                val state3 = state2.value as WalletConnectUiState
                // Besides the state and sender, the screen gets IndexedLambda(22) bound to the
                // same fragment.
                WalletConnectFragment.WalletConnectContent(
                    localWalletConnectFragment,
                    IndexedLambda(22, localWalletConnectFragment),
                    state3,
                    sender,
                    composerImpl,
                    4544
                )
            }
            28 -> {
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceableGroup(-448836852)
                var rememberedChannel = composerImpl.rememberedValue()
                if (rememberedChannel === empty) {
                    rememberedChannel = Channel<Any?>(Int.MAX_VALUE)
                    composerImpl.updateRememberedValue(rememberedChannel)
                }
                val channel = rememberedChannel as Channel<Any?>
                composerImpl.end(false)
                val localSecretPhraseHintFragment = this.target as SecretPhraseHintFragment
                val state4 = StateCollectors.collectAsStateWithLifecycle(
                    (localSecretPhraseHintFragment.viewModel as SecretPhraseHintViewModel).state,
                    composerImpl
                )
                // StateEffectLambda gets the collected state holder along with the fragment, so
                // the action it runs for each uiState value can also read the screen state.
                LifecycleCollector.collectWithLifecycle(
                    (localSecretPhraseHintFragment.viewModel as SecretPhraseHintViewModel).uiState,
                    arrayOf<Any>(),
                    null,
                    null,
                    StateEffectLambda(localSecretPhraseHintFragment, state4, null, 6),
                    composerImpl,
                    32840,
                    6
                )
                composerImpl.startReplaceableGroup(-448811350)
                val rememberedSender = composerImpl.rememberedValue()
                val sender = (if (rememberedSender === empty) ComposeUpdater.rememberFn(channel, 11, composerImpl) else rememberedSender) as OneArgFunction
                composerImpl.end(false)
                EffectLauncher.launchEffect(
                    unit,
                    SecretPhraseHintSuspendAction(channel, localSecretPhraseHintFragment, null),
                    composerImpl
                )
                // The screen gets the current hint state and the sender built over the channel
                // with index 11.
                SecretPhraseHintFragment.ScreenContent(
                    localSecretPhraseHintFragment,
                    state4.value as SecretPhraseHintState,
                    sender,
                    composerImpl,
                    568
                )
            }
            else -> {
                val localWalletPersonalizationFragment = this.target as WalletPersonalizationFragment
                // Also reached for any id that has no branch of its own.
                WalletPersonalizationFragment.WalletPersonalizationContent(
                    localWalletPersonalizationFragment,
                    StateCollectors.collectAsStateWithLifecycle(
                        (localWalletPersonalizationFragment.viewModel as WalletPersonalizationViewModel).state,
                        composer
                    ).value as WalletPersonalizationState,
                    composer,
                    64
                )
            }
        }
    }

    /**
     * Shared handler for ids 9, 10 and 11, which invoke forwards here with the changed-object set.
     */
    fun onSnapshotChanged(set: Set<Any?>) {
        when (this.id) {
            9 -> {
                val recomposer = this.target as SnapshotRecomposer
                var continuation: ResumableContinuation? = null
                // Both the state check and the additions to snapshotInvalidations happen under
                // stateLock, so they see a consistent recomposer state.
                synchronized(recomposer.stateLock) {
                    // Recomposer.State constants are ordered, and this keeps Idle and every state
                    // after it. A shut-down or inactive recomposer therefore records no
                    // invalidations and resumes nothing.
                    if ((recomposer.stateFlow.value as Recomposer.State).compareTo(Recomposer.State.Idle) >= 0) {
                        // For an IdentitySet the backing items array is walked up to count,
                        // without an iterator. Both loops apply the same filter: a
                        // TrackedStateObject is kept only when isReadBy(1) holds, and every other
                        // object is always kept.
                        if (set is IdentitySet<*>) {
                            val items = set.items
                            val count = set.count
                            for (index in 0 until count) {
                                val value = items[index]
                                if (value !is TrackedStateObject || value.isReadBy(1)) {
                                    recomposer.snapshotInvalidations.add(value)
                                }
                            }
                        } else {
                            for (value in set) {
                                if (value is TrackedStateObject && !value.isReadBy(1)) {
                                    continue
                                }
                                recomposer.snapshotInvalidations.add(value)
                            }
                        }
                        // The continuation is fetched while holding the lock and resumed after
                        // releasing it.
                        continuation = recomposer.deriveStateContinuation()
                    }
                }
                // Resuming outside the synchronized block means whatever the resumption runs does
                // not execute under stateLock.
                continuation?.resumeWith(UnitObject.INSTANCE)
            }
            10 -> {
                // Forward only when some changed object was read in the tracked way
                val relevant = set.any { it !is TrackedStateObject || it.isReadBy(4) }
                // trySend never suspends, and its result is not checked, so a set that cannot be
                // sent is not retried.
                if (relevant) {
                    (this.target as Channel<Set<Any?>>).trySend(set)
                }
            }
            else -> {
                val observer = this.target as SnapshotChangeObserver
                // Lock-free merge: the loop retries until compareAndSet succeeds, which happens
                // only when no other thread replaced pendingChanges between get and compareAndSet.
                while (true) {
                    val pending = observer.pendingChanges
                    val old = pending.get()
                    // Example: null plus A stores A; then B stores the list [A, B]; then C stores
                    // [C, A, B], since a list gets the new set put in front of it.
                    val updated: Collection<*> = when (old) {
                        null -> set
                        is Set<*> -> ListBuilders.listOfElements(arrayOf(old, set)) as Collection<*>
                        is List<*> -> CollectionOps.plus(SingletonLists.listOfOne(set), old as Collection<*>) as Collection<*>
                        else -> StateErrors.fail("Unexpected notification")
                    }
                    if (pending.compareAndSet(old, updated)) {
                        // onChanged is called only after the merge has been stored, and only when
                        // hasPendingWork reports work; otherwise the method just returns.
                        if (SnapshotChangeObserver.hasPendingWork(observer)) {
                            val trigger = IndexedObserverLambda(12, observer)
                            observer.onChanged.invoke(trigger)
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * Used by invoke for ids 1, 2 and 3, taking a packed size and returning a packed offset.
     */
    fun computeOffset(size: Long, direction: LayoutDirection): Long {
        when (this.id) {
            1 -> {
                val aligner = this.target as VerticalAligner
                val height = PackedSize.heightOf(size)
                // Only the height is aligned, and the horizontal part of the result is fixed at 0.
                return OffsetPacking.pack(0, (aligner as VerticalAlignerImpl).alignVertically(0, height))
            }
            // Aligns both axes from a zero start offset, taking the layout direction into account.
            2 -> return ((this.target as Aligner) as AlignerImpl).alignBoth(0L, size, direction)
            else -> return OffsetPacking.pack(
                (this.target as HorizontalAligner).alignHorizontally(0, (size shr 32).toInt(), direction),
                0
            )
        }
    }

    /**
     * Single entry point. Each id expects its own argument types and casts them unchecked; the
     * last branch sends all remaining ids to renderContent.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitObject.INSTANCE
        when (this.id) {
            0 -> {
                val enterExitState = p1 as EnterExitState
                val enterExitState2 = p2 as EnterExitState
                val postExit = EnterExitState.PostExit
                // True only when both states are PostExit and the transition is not seeking. For
                // example, (PostExit, Visible) gives false, and so does (PostExit, PostExit) while
                // seeking.
                return if (enterExitState != postExit || enterExitState2 != postExit ||
                    (this.target as EnterExitHolder).transition.isSeeking
                ) false else true
            }
            1, 2, 3 -> {
                // The first argument carries the packed size, and the result is wrapped in an
                // OffsetBox.
                val offset = computeOffset((p1 as PackedSize).packed, p2 as LayoutDirection)
                return OffsetBox(offset)
            }
            4 -> {
                val value = (p2 as Number).toLong()
                // The first argument is ignored. The second is returned as a Long when the target
                // accepts it; otherwise null is returned.
                return if (TargetChecks.accepts(this.target as CheckTarget, value)) value else null
            }
            5 -> {
                // Only the second argument is used; the first is ignored.
                val offset = (p2 as PackedOffset).packedValue
                (this.target as OffsetReceiver).onOffset(offset)
                return unit
            }
            7 -> {
                val prevCoordinates = ((p1 as PlacedNode) as PlacedNodeImpl).coordinates()
                val newCoordinates = ((p2 as PlacedNode) as PlacedNodeImpl).coordinates()
                // A node without coordinates counts as being at the origin, so it is ordered as if
                // placed there rather than failing.
                val prevOffset = if (prevCoordinates != null) {
                    (this.target as NodeCoordinates).positionOf(prevCoordinates, PackedOffset.ORIGIN)
                } else {
                    PackedOffset.ORIGIN
                }
                val newOffset = if (newCoordinates != null) {
                    (this.target as NodeCoordinates).positionOf(newCoordinates, PackedOffset.ORIGIN)
                } else {
                    PackedOffset.ORIGIN
                }
                // Order by the primary component, then by the secondary one on a tie
                return if (PackedOffset.primaryOf(prevOffset) == PackedOffset.primaryOf(newOffset)) {
                    Comparisons.compareNullable(PackedOffset.secondaryOf(prevOffset), PackedOffset.secondaryOf(newOffset))
                } else {
                    Comparisons.compareNullable(PackedOffset.primaryOf(prevOffset), PackedOffset.primaryOf(newOffset))
                }
            }
            8 -> {
                // The first argument is read as a Float and written to the target's progress; the
                // second argument is ignored.
                val progress = (p1 as Number).toFloat()
                (this.target as ProgressOwner).progress.update(progress)
                return unit
            }
            9, 10, 11 -> {
                onSnapshotChanged(p1 as Set<Any?>)
                return unit
            }
            12 -> {
                // A step of a fold over modifier elements: it takes the accumulated modifier and
                // the next element, and returns the new accumulation.
                val accumulated = p1 as UiModifier
                var element: UiModifier = p2 as UiModifierElement
                // A composed element is replaced by what its factory builds with the composer held
                // in target, materialized before chaining. Example: folding [a, composed c] from
                // the base gives base.then(a).then(materialized c).
                if (element is ComposedUiModifier) {
                    val factory = element.factory
                    val composer = this.target as UiComposer
                    element = ComposableHelpers.materializeModifier(
                        composer,
                        factory.invoke(BaseModifier.INSTANCE, composer, 0) as UiModifier
                    )
                }
                return accumulated.then(element)
            }
            21 -> {
                val coinKey = p1 as CoinKey?
                val txHash = p2 as String
                // A null coin key is passed through as it is; when no URL results, nothing is
                // opened.
                val url: ExplorerTransactionUrl? = SharedStatics.explorerTransactionUrl(txHash, coinKey)
                if (url != null) {
                    (this.target as ChatFragment).requireContext()
                        .startActivity(Intent("android.intent.action.VIEW", Uri.parse(url.transactionUrl)))
                }
                return unit
            }
            27 -> {
                val filter = p1 as ActivitiesFilter?
                val data = p2 as WalletData?
                var result = true
                // False when the filter is null, or when it names this wallet's id and its
                // criteria are unset; true otherwise. Example: a filter for wallet w1 with unset
                // criteria and data with id w1 gives false, while the same filter with set
                // criteria gives true.
                if (filter != null) {
                    if (filter.walletId == data?.id && FilterChecks.isUnset(filter.criteria)) {
                        result = false
                    }
                } else {
                    result = false
                }
                return result
            }
            else -> {
                // The second argument is the change bitmask that renderContent tests before
                // deciding whether to skip.
                renderContent(p1 as UiComposer, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
