package com.walletconnect

/** An address-book screen intent, handed to the view model's dispatch. */
interface ke
