/*
 * Bundles a playable audio object with its histogram, message id, duration and file path.
 */
package com.telrivio.wallet.ui.main.chat

import android.net.Uri
import com.telrivio.wallet.data.audio.TelrivioAudio
import com.telrivio.wallet.data.audio.PlayStatus

data class AudioMessage(
    val audio:TelrivioAudio,
    val histogram:List<Int>,
    val messageId:String,
    val durationInMillis: Long,
    val filePath: String
){
    /**
     * Builds the audio from a URI and play status. durationInMillis goes both into the audio and
     * into this message's own field, and the other numeric audio arguments are zero.
     */
    constructor(uri:Uri,status:PlayStatus,filePath: String,durationInMillis:Long,histogram:List<Int>,messageId: String) : this(
        audio = TelrivioAudio(uri,0L,durationInMillis,0.0f,status),histogram=histogram,messageId=messageId, durationInMillis = durationInMillis, filePath=filePath)
}
