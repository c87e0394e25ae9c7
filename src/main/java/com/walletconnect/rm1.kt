package com.walletconnect

/**
 * A chat message's attachment (ChatMessage.attachment): an image (pm1), an audio (fm1), a coin
 * transfer (qm1), the three kinds that ChatMessage.Attach spells out, or a file (om1).
 */
sealed interface rm1

/** An image attachment: ChatMessage.Attach.Image. */
interface pm1 : rm1

/** An audio attachment: ChatMessage.Attach.Audio. */
interface fm1 : rm1

/** A coin transfer sent in the chat: ChatMessage.Attach.SendCoin. */
interface qm1 : rm1

/** A file attachment: the kind that the chat's file sends and downloads carry. */
sealed interface om1 : rm1
