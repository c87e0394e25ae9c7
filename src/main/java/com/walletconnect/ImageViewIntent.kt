package com.walletconnect

/** What the chat image viewer hands its view model (ChatImageViewViewModel.Intent). */
interface ImageViewIntent
