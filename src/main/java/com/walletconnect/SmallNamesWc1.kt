package com.walletconnect

// Names that small waiting files of com/walletconnect use and that no file defines, written from
// those files' use alone (part wc-other-1).

/** The web-socket connection that a [ConnectionAdapter] pairs with its [MessageAdapter]. */
interface Connection

/** Turns the relay's web-socket messages into the SDK's messages and back (see [ConnectionAdapter]). */
interface MessageAdapter

/** The value that [LazyInstanceFactory] makes anew on each call. */
class LazyInstance
