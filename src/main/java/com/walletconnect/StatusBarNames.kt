package com.walletconnect

/** Activity result launchers (the notification permission request), under the short name screens use. */
typealias nc<I> = androidx.activity.result.ActivityResultLauncher<I>

/** launch */
fun <I> androidx.activity.result.ActivityResultLauncher<I>.a(input: I) = launch(input)

/** The permission check the screens make. */
typealias ReceiverRegistrar = androidx.core.content.ContextCompat
