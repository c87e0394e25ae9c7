package com.walletconnect


// Names of the image-request option copies (RequestOptions, CoilImageOptions) joined to Coil 2's
// public classes.

/** The lifecycle an image request is bound to. */
typealias RequestLifecycle = androidx.lifecycle.Lifecycle

/** How a loaded image replaces the placeholder (Coil's transition factory). */
typealias RequestPlaceholder = coil.transition.Transition.Factory
