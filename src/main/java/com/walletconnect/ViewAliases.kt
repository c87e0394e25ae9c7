package com.walletconnect

/** The app's styleable attribute arrays (aapt's R.styleable). */
typealias StyleableAttrs = com.telrivio.wallet.R.styleable

typealias DrawableTints = androidx.core.graphics.drawable.DrawableCompat
