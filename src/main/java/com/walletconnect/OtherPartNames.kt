package com.walletconnect

// Names the first commit's helper classes use for served library types.

/** A view model's creation extras (FragmentExtrasSupplier hands the activity's defaults on). */
typealias ViewModelExtras = androidx.lifecycle.viewmodel.CreationExtras

/** A read-only Compose state (StaticValueHolder holds a fixed value). */
typealias ComposeStateHolder = androidx.compose.runtime.State<Any?>

/** Thrown by EndedState's guard. */
typealias IllegalStateError = IllegalStateException

/** The analytics SDK's logger (ClassAvailabilityUtils reports through debug/error). */
typealias Logger2 = com.amplitude.common.Logger
