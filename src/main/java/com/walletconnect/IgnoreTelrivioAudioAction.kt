/*
 * A stateless no-op callback that accepts a TelrivioAudio and ignores it.
 */
package com.walletconnect

import com.telrivio.wallet.data.audio.TelrivioAudio

object IgnoreTelrivioAudioAction : (TelrivioAudio) -> Unit {
    override fun invoke(audio: TelrivioAudio) {}
}
