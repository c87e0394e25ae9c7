package com.walletconnect

/** What the chat image viewer's view model sends its screen (ChatImageViewViewModel.Event, ErrorObject). */
interface ImageViewEvent
