package com.walletconnect

/*
 * The fragment component's injector for each screen on kd5, as Hilt's generated X_GeneratedInjector
 * interfaces are: kd5.inject() checks that the component it gets is the one for its kind by casting to
 * these. Those screens have no injected fields, so the interfaces declare no members. FragmentCImpl
 * implements them all.
 */

/** ConfirmBackupFragment (kd5 kind 0). */
interface wh2

/** PersonalizationFragment (kd5 kind 1). */
interface gv8

/** PinFragment (kd5 kind 2). */
interface mx8

/** RestoreFragment (kd5 kind 3). */
interface fx9

/** SecretPhraseFragment (kd5 kind 4). */
interface cfa

/** StartFragment (kd5 kind 5). */
interface ahb

/** ChatFragment (kd5 kind 6). */
interface wj1

/** DialogsFragment (kd5 kind 7). */
interface md3

/** ChatImageViewFragment (kd5 kind 8). */
interface ck1

/** OnboardingFragment (kd5 kind 9). */
interface f88

/** ChatRequestListFragment (kd5 kind 10). */
interface un1

/** AccountSettingsFragment (kd5 kind 11). */
interface x7

/** SelectCoinFragment (kd5 kind 12). */
interface rga

/** SelectCurrencyFragment (kd5 kind 13). */
interface dha

/** SettingsFragment (kd5 kind 14). */
interface sua

/** AddressBookFragment (kd5 kind 15). */
interface ae

/** WalletConnectFragment (kd5 kind 16). */
interface hwc

/** WalletConnectTypeDataSignFragment (kd5 kind 17). */
interface mxc

/** WalletConnectPersonalSignFragment (kd5 kind 18). */
interface rwc

/** WalletConnectTransactionSignFragment (kd5 kind 19). */
interface ixc

/** SettingsContactsFragment (kd5 kind 20). */
interface pua

/** SignalsFragment (kd5 kind 21). */
interface p4b

/** SettingsMainFragment (kd5 kind 22). */
interface xua

/** SettingsMainLangFragment (kd5 kind 23). */
interface zua

/** SettingsNotificationsFragment (kd5 kind 24). */
interface fva

/** SettingsSafetyFragment (kd5 kind 25). */
interface kva

/** ActivitiesFragment (kd5 kind 26). */
interface cb

/** ActivityDetailsFragment (kd5 kind 27). */
interface rb

/** ActivitiesFilterFragment (kd5 kind 28). */
interface ua

/** SecretPhraseWalletsFragment (kd5 kind default). */
interface ega

/** ConnectWalletFragment (HiltBaseFragment kind 0; the screen is in no file). */
interface ConnectWalletFragmentInjector

/** SelectExchangeProviderFragment (HiltBaseFragment kind 1). */
interface SelectExchangeProviderFragmentInjector
