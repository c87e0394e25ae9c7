package com.walletconnect

/** The generated *Directions actions (actionId + arguments) implement Navigation's NavDirections under these names. */
typealias NavDirections = androidx.navigation.NavDirections

typealias NavAction = androidx.navigation.NavDirections
