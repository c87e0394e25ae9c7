package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

/**
 * The chat screen's voice message intents (ChatIntent): the screen's microphone starts a record
 * once the permission is there (kl1), holds it so that it goes on without the finger (hl1), sends
 * it (jl1) or throws it away (gl1). Each is one shared instance, a.
 */
class kl1 private constructor() : ChatIntent {
    companion object {
        @JvmField
        val a = kl1()
    }
}

class hl1 private constructor() : ChatIntent {
    companion object {
        @JvmField
        val a = hl1()
    }
}

class jl1 private constructor() : ChatIntent {
    companion object {
        @JvmField
        val a = jl1()
    }
}

class gl1 private constructor() : ChatIntent {
    companion object {
        @JvmField
        val a = gl1()
    }
}

/** A request the screen holds and runs: the microphone permission's (b() asks for it). */
fun interface jq8 {
    fun b()
}
