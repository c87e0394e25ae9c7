package com.walletconnect

/** The ENS avatar store, as the chat view models name it (avatarRepository). */
typealias zg0 = EnsAvatarCache
