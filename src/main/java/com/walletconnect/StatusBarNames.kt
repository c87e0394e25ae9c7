package com.walletconnect

/** launch */
fun <I> androidx.activity.result.ActivityResultLauncher<I>.a(input: I) = launch(input)

/** The permission check the screens make. */
typealias ReceiverRegistrar = androidx.core.content.ContextCompat
