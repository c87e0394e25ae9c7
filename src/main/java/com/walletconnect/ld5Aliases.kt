package com.walletconnect

/** SendFragment's base: the Hilt screen base ld5. */
typealias TimberFragment = ld5

/** The Hilt screen base kd5, as the auth, chat and settings screens name it. */
typealias HiltFragmentBase = kd5

/** The Hilt screen base kd5, as ConfirmBackupFragment, OnboardingFragment and AddressBookFragment name it. */
typealias BaseFragment2 = kd5
