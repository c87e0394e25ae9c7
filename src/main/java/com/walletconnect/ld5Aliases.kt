package com.walletconnect

import androidx.fragment.app.Fragment

/** The plain screen base: a Fragment with its content layout. */
typealias c63 = Fragment

/** SendFragment's base: the Hilt screen base ld5. */
typealias TimberFragment = ld5
