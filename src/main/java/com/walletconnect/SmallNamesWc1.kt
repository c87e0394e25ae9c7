package com.walletconnect

// Names that small waiting files of com/walletconnect use and that no file defines, written from
// those files' use alone.

/** The value that [LazyInstanceFactory] makes anew on each call. */
class LazyInstance
