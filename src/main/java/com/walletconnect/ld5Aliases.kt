package com.walletconnect

import androidx.fragment.app.Fragment

/** The plain screen base: a Fragment with its content layout. */
typealias c63 = Fragment

/** SendFragment's base: the Hilt screen base ld5. */
typealias TimberFragment = ld5

/** The Hilt screen base kd5, as the auth, chat and settings screens name it. */
typealias HiltFragmentBase = kd5

/** The Hilt screen base kd5, as ConfirmBackupFragment, OnboardingFragment and AddressBookFragment name it. */
typealias BaseFragment2 = kd5
