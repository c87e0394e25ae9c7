package com.walletconnect

/** The name the Kotlin tasks give StateHolder (DelayedCompletion, TextFieldFactory, ...). */
typealias MutableValue = StateHolder
