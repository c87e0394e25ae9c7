package com.walletconnect

/** What the dialogs (chat list) screen hands its view model: DialogsIntent. */
interface sd3
