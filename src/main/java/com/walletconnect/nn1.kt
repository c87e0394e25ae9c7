package com.walletconnect

/** What the chat-requests screen hands its view model: ChatRequestIntent. */
interface nn1
