/*
 * Creates view models, with kind choosing the work. Kind 0 builds a view-model component on each
 * request and takes the view model either from a name-keyed provider table or from an assisted
 * factory invoked through creation extras. Any other kind builds an activity-retained component
 * from an application context. Both paths read their input from builder, which must be a zqc that
 * is also a ViewModelCBuilder for kind 0 and a Context otherwise; any other type fails with
 * ClassCastException. The a and b overrides forward to mpa.
 */
package com.walletconnect

import android.content.Context
import java.io.Closeable

/**
 * kind is compared only with 0, so every other value behaves the same.
 */
class HiltViewModelFactoryProvider(
    val kind: Int,
    val delegate: Any?,
    val builder: Any?,
) : erc {
    /**
     * Both branches make the same mpa.c call, so kind has no effect here.
     */
    override fun a(modelClass: Class<*>): yqc = when (kind) {
        0 -> mpa.c(modelClass)
        else -> mpa.c(modelClass)
    }

    /**
     * Passes this provider itself, with modelClass and extras, to mpa.a; both branches are
     * identical.
     */
    override fun b(modelClass: m96, extras: sr7): yqc = when (kind) {
        0 -> mpa.a(this, modelClass, extras)
        else -> mpa.a(this, modelClass, extras)
    }

    /**
     * For kind 0, a new lifecycle, component and provider table are built on every call, so
     * nothing is cached between requests.
     */
    override fun c(modelClass: Class<*>, extras: ws2): yqc = when (kind) {
        0 -> {
            // Created per request and captured by the Closeable attached at the end, which calls
            // its a method, so each view model holds its own instance.
            val retainedLifecycle = vx9()
            // builder must implement zqc and also be a ViewModelCBuilder (the cast two lines
            // down), or the casts throw ClassCastException.
            val viewModelComponentBuilder = builder as zqc
            val savedStateHandle = uye.a(extras)
            val componentBuilder = viewModelComponentBuilder as ViewModelCBuilder
            // These assignments change the shared builder itself, so each call overwrites what the
            // previous call stored there.
            componentBuilder.savedStateHandle = savedStateHandle
            componentBuilder.viewModelLifecycle = retainedLifecycle
            // The component is built only from the builder's singleton and activity-retained
            // parts, each cast to its concrete Impl type.
            val viewModelComponent = ViewModelCImpl(
                componentBuilder.singletonCImpl as SingletonCImpl,
                componentBuilder.activityRetainedCImpl as ActivityRetainedCImpl,
            )
            // The result of uld.v is cast back to ViewModelCImpl and is used only as the source of
            // the provider properties read in the table below.
            val castedFactories = uld.v(fd5::class.java, viewModelComponent) as ViewModelCImpl
            // 58 matches the number of b calls in the table below and is the same value given to
            // no5.
            eqe.a(58, "expectedSize")
            // The table is indexed with modelClass.name, the JVM binary name. A class whose string
            // key is missing, misspelled or stale gives null here rather than an error, and the
            // checks further down decide what that null means.
            val hiltViewModelMapProvider =
                (
                    no5(58).apply {
                        // Each key is a fully qualified class-name string paired with the
                        // castedFactories property for that class.
                        b("com.telrivio.wallet.ui.main.chat.settings.AccountSettingsViewModel", castedFactories.accountSettingsViewModelProvider)
                        b(
                            "com.telrivio.wallet.ui.main.settings.safety.activities.filter.ActivitiesFilterViewModel",
                            castedFactories.activitiesFilterViewModelProvider,
                        )
                        b(
                            "com.telrivio.wallet.ui.main.settings.safety.activities.ActivitiesViewModel",
                            castedFactories.activitiesViewModelProvider,
                        )
                        b(
                            "com.telrivio.wallet.ui.main.settings.safety.activities.details.ActivityDetailsViewModel",
                            castedFactories.activityDetailsViewModelProvider,
                        )
                        // EnterAddressFlow reads its selected chain and its address repository
                        // from this AddressBookViewModel.
                        b(
                            "com.telrivio.wallet.ui.main.settings.address_book.AddressBookViewModel",
                            castedFactories.addressBookViewModelProvider,
                        )
                        b("com.telrivio.wallet.ui.auth.agreement.AgreementViewModel", castedFactories.agreementViewModelProvider)
                        b("com.telrivio.wallet.ui.auth.AuthViewModel", castedFactories.authViewModelProvider)
                        b(
                            "com.telrivio.wallet.ui.main.wallets.wallet.buysell.confirm.BuySellFinalViewModel",
                            castedFactories.buySellFinalViewModelProvider,
                        )
                        b(
                            "com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellViewModel",
                            castedFactories.buySellViewModelProvider,
                        )
                        b(
                            "com.telrivio.wallet.ui.main.wallets.wallet.buysell.confirm.BuySellWebViewViewModel",
                            castedFactories.buySellWebViewViewModelProvider,
                        )
                        b("com.telrivio.wallet.ui.main.chat.image_view.ChatImageViewViewModel", castedFactories.chatImageViewViewModelProvider)
                        b("com.telrivio.wallet.ui.main.chat.request.ChatRequestViewModel", castedFactories.chatRequestViewModelProvider)
                        b(
                            "com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendConfirmViewModel",
                            castedFactories.chatSendConfirmViewModelProvider,
                        )
                        b("com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendViewModel", castedFactories.chatSendViewModelProvider)
                        b("com.telrivio.wallet.ui.main.chat.chat.ChatViewModel", castedFactories.chatViewModelProvider)
                        b(
                            "com.telrivio.wallet.ui.main.chat.choose_account.ChooseAccountViewModel",
                            castedFactories.chooseAccountViewModelProvider,
                        )
                        // Keys match classes only by exact string, so moving a class to another
                        // package also needs its string changed here.
                        b("com.telrivio.wallet.ui.main.wallets.wallet.settings.CoinsSettingViewModel", castedFactories.coinsSettingViewModelProvider)
                        b("com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupViewModel", castedFactories.confirmBackupViewModelProvider)
                        b("com.telrivio.wallet.ui.main.chat.dialogs.DialogsViewModel", castedFactories.dialogsViewModelProvider)
                        b("com.telrivio.wallet.ui.auth.enter_phrase.EnterPhraseViewModel", castedFactories.enterPhraseViewModelProvider)
                        b("com.telrivio.wallet.ui.main.wallets.wallet.exchange.confirm.ExchangeFinalViewModel", castedFactories.exchangeFinalViewModelProvider)
                        b("com.telrivio.wallet.ui.main.wallets.wallet.exchange.ExchangeViewModel", castedFactories.exchangeViewModelProvider)
                        b("com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel", castedFactories.invoiceViewModelProvider)
                        b("com.telrivio.wallet.ui.main.MainViewModel", castedFactories.mainViewModelProvider)
                        b("com.telrivio.wallet.ui.main.chat.new_chat.NewChatViewModel", castedFactories.newChatViewModelProvider)
                        b("com.telrivio.wallet.ui.main.chat.onboarding.OnboardingViewModel", castedFactories.onboardingViewModelProvider)
                        b("com.telrivio.wallet.ui.auth.personalization.PersonalizationViewModel", castedFactories.personalizationViewModelProvider)
                        b("com.telrivio.wallet.ui.auth.pin.PinViewModel", castedFactories.pinViewModelProvider)
                        b("com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveViewModel", castedFactories.receiveViewModelProvider)
                        b("com.telrivio.wallet.ui.main.chat.RenamePeerViewModel", castedFactories.renamePeerViewModelProvider)
                        b("com.telrivio.wallet.ui.auth.restore.RestoreViewModel", castedFactories.restoreViewModelProvider)
                        b(
                            "com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintViewModel",
                            castedFactories.secretPhraseHintViewModelProvider,
                        )
                        // This SecretPhraseViewModel and the one on the next entry share a simple
                        // name. Only the package part keeps their keys apart, and each key maps to
                        // its own provider property.
                        b(
                            "com.telrivio.wallet.ui.auth.secret_phrase.SecretPhraseViewModel",
                            castedFactories.authSecretPhraseViewModelProvider,
                        )
                        b(
                            "com.telrivio.wallet.ui.main.settings.safety.secret_phrase.SecretPhraseViewModel",
                            castedFactories.safetySecretPhraseViewModelProvider,
                        )
                        b(
                            "com.telrivio.wallet.ui.main.common.coin.SelectCoinViewModel",
                            castedFactories.selectCoinViewModelProvider,
                        )
                        b(
                            "com.telrivio.wallet.ui.main.wallets.common.select.SelectCurrencyBottomSheetViewModel",
                            castedFactories.selectCurrencyBottomSheetViewModelProvider,
                        )
                        // SelectCurrencyViewModel and the bottom-sheet model above are separate
                        // classes with separate keys and providers.
                        b(
                            "com.telrivio.wallet.ui.main.common.currency.SelectCurrencyViewModel",
                            castedFactories.selectCurrencyViewModelProvider,
                        )
                        b(
                            "com.telrivio.wallet.ui.main.wallets.wallet.selected.SelectedCoinsViewModel",
                            castedFactories.selectedCoinsViewModelProvider,
                        )
                        b(
                            "com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalViewModel",
                            castedFactories.sendFinalViewModelProvider,
                        )
                        b("com.telrivio.wallet.ui.main.wallets.wallet.send.SendViewModel", castedFactories.sendViewModelProvider)
                        b(
                            "com.telrivio.wallet.ui.main.wallets.wallet.exchange.select_provider_fragment.ServiceSelectViewModel",
                            castedFactories.serviceSelectViewModelProvider,
                        )
                        b(
                            "com.telrivio.wallet.ui.main.settings.main.lang.SettingsMainLangViewModel",
                            castedFactories.settingsMainLangViewModelProvider,
                        )
                        b(
                            "com.telrivio.wallet.ui.main.settings.main.SettingsMainViewModel",
                            castedFactories.settingsMainViewModelProvider,
                        )
                        b(
                            "com.telrivio.wallet.ui.main.settings.notifications.SettingsNotificationsViewModel",
                            castedFactories.settingsNotificationsViewModelProvider,
                        )
                        b(
                            "com.telrivio.wallet.ui.main.settings.safety.SettingsSafetyViewModel",
                            castedFactories.settingsSafetyViewModelProvider,
                        )
                        b("com.telrivio.wallet.ui.main.settings.theme.SettingsThemeViewModel", castedFactories.settingsThemeViewModelProvider)
                        b("com.telrivio.wallet.ui.main.settings.SettingsViewModel", castedFactories.settingsViewModelProvider)
                        b("com.telrivio.wallet.ui.main.settings.wallets.SettingsWalletsViewModel", castedFactories.settingsWalletsViewModelProvider)
                        b("com.telrivio.wallet.ui.main.chat.ShareAccountLinkViewModel", castedFactories.shareAccountLinkViewModelProvider)
                        b("com.telrivio.wallet.ui.main.settings.crypto_signals.SignalViewModel", castedFactories.signalViewModelProvider)
                        // The three transaction entries sit in different packages, so each needs
                        // its own full key.
                        b(
                            "com.telrivio.wallet.ui.main.transactions.details.TransactionDetailsViewModel",
                            castedFactories.transactionDetailsViewModelProvider,
                        )
                        b(
                            "com.telrivio.wallet.ui.main.transactions.filter.TransactionFilterViewModel",
                            castedFactories.transactionFilterViewModelProvider,
                        )
                        b(
                            "com.telrivio.wallet.ui.main.transactions.history.TransactionsHistoryViewModel",
                            castedFactories.transactionsHistoryViewModelProvider,
                        )
                        b(
                            "com.telrivio.wallet.ui.main.settings.connect.sign.WalletConnectSignViewModel",
                            castedFactories.walletConnectSignViewModelProvider,
                        )
                        b(
                            "com.telrivio.wallet.ui.main.settings.connect.WalletConnectViewModel",
                            castedFactories.walletConnectViewModelProvider,
                        )
                        b(
                            "com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationViewModel",
                            castedFactories.walletPersonalizationViewModelProvider,
                        )
                        b("com.telrivio.wallet.ui.main.wallets.wallet.WalletViewModel", castedFactories.walletViewModelProvider)
                        // After this last entry, a() is called on the filled no5 and its result is
                        // indexed by name. A class not listed here can reach the else branch only
                        // through kq9.M.
                        b("com.telrivio.wallet.ui.main.wallets.WalletsViewModel", castedFactories.walletsViewModelProvider)
                    }
                )
                    .a()[modelClass.name]
            // creationExtras is whatever extras returns for gd5.d and may be null. A non-null
            // value is later invoked with the assisted factory, acting as the creation callback
            // the error messages name.
            val creationExtras = extras.a(gd5.d)
            uld.v(fd5::class.java, viewModelComponent) as fd5
            // kq9.M is a second table keyed by the same class name; a non-null entry marks a class
            // that needs a creation callback.
            val factory = kq9.M[modelClass.name]
            val viewModel: Any?
            when {
                // The branches cover every case. With no factory and no callback, the provider
                // table is used; no factory but a callback throws. A factory also found in the
                // provider table throws AssertionError, and a factory without a callback throws
                // IllegalStateException. Only a factory with a callback and no table entry reaches
                // the else branch, so a class in both tables fails even when extras carry a
                // callback.
                factory == null ->
                    if (creationExtras != null) {
                        throw IllegalStateException(
                            "Found creation callback but class ${modelClass.name} " +
                                "does not have an assisted factory specified in @HiltViewModel.",
                        )
                    } else {
                        // checkNotNull turns a missing table entry into IllegalStateException
                        // naming the class; otherwise get() on the provider yields the instance.
                        viewModel = checkNotNull(hiltViewModelMapProvider) {
                            "Expected the @HiltViewModel-annotated class ${modelClass.name} to be available " +
                                "in the multi-binding of @HiltViewModelMap but none was found."
                        }.get()
                    }

                // This check runs before the callback check, so a class in both tables fails here
                // whatever creationExtras holds.
                hiltViewModelMapProvider != null -> throw AssertionError(
                    "Found the @HiltViewModel-annotated class ${modelClass.name} in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.",
                )

                creationExtras == null -> throw IllegalStateException(
                    "Found @HiltViewModel-annotated class ${modelClass.name} using @AssistedInject " +
                        "but no creation callback was provided in CreationExtras.",
                )

                else -> viewModel = creationExtras.invoke(factory)
            }
            (viewModel as yqc).apply {
                // Clears the retained lifecycle together with the view model
                val closeable = Closeable { retainedLifecycle.a() }
                // a is read once from the new view model; when it is null, the Closeable is never
                // attached.
                val impl = a
                if (impl != null) {
                    // When impl.d is true, the Closeable goes straight to arc.a instead of being
                    // stored.
                    if (impl.d) {
                        arc.a(closeable)
                    } else {
                        // Otherwise it is added to impl.c while holding impl.a's monitor, so adds
                        // from different threads to the same collection do not interleave.
                        synchronized(impl.a) {
                            impl.c.add(closeable)
                        }
                    }
                }
            }
        }

        else -> {
            // Any kind other than 0 ignores modelClass and extras and builds a new qn5 holder and
            // retained component on every call.
            val savedStateHandleHolder = qn5()
            // builder must be a Context here, and the component lookup uses its applicationContext
            // rather than builder itself.
            val applicationContext = (builder as Context).applicationContext
            val daggerDepComponent =
                uld.v(zc::class.java, yld.b(applicationContext)) as SingletonCImpl
            // The retained builder starts from the singletonCImpl of the component found above.
            val retainedComponentBuilder = ActivityRetainedCBuilder(daggerDepComponent.singletonCImpl, 0)
            // The holder is stored on the builder, but the ActivityRetainedCImpl below is built
            // from the builder's singletonCImpl alone.
            retainedComponentBuilder.savedStateHandleHolder = savedStateHandleHolder
            // The new retained component is wrapped in ad, and that wrapper is what c returns for
            // every non-zero kind.
            ad(ActivityRetainedCImpl(retainedComponentBuilder.singletonCImpl as SingletonCImpl))
        }
    }
}
