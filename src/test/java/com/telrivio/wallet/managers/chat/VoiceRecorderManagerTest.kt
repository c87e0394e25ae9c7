/*
 * Writes a one-second WAV tone into the cache directory and sets it as VoiceRecorderManager's
 * current record. It then checks that loadAmplitudes fills in the duration and a 20-entry
 * amplitude list while keeping the record's status.
 */
package com.telrivio.wallet.managers.chat

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VoiceRecorderManagerTest {

    /** One second of a 440 Hz tone, 8 kHz mono 16-bit PCM, as the recorder writes it. */
    private fun writeTone(file: File) {
        val rate = 8000
        // 8000 samples of 2 bytes each: 16000 bytes of PCM data.
        val data = ByteBuffer.allocate(rate * 2).order(ByteOrder.LITTLE_ENDIAN)
        // The peak of 16000 stays inside the signed 16-bit range. At 440 Hz and 8000 Hz there are
        // about 18.2 samples per cycle.
        for (i in 0 until rate) data.putShort((sin(2 * Math.PI * 440 * i / rate) * 16000).toInt().toShort())
        // The 44-byte WAV header. The RIFF size is 36 + 16000 = 16036. The fmt chunk is 16 bytes:
        // format 1, one channel, 8000 Hz, byte rate 16000, block align 2, 16 bits. Last comes the
        // data chunk with size 16000.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + rate * 2).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2)
            .putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(rate * 2)
        // Both buffers are filled to capacity, so array() holds no unused bytes.
        file.writeBytes(header.array() + data.array())
    }

    @Test
    fun loadAmplitudesFillsTheCurrentRecordFromItsFile() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val file = File(context.cacheDir, "voice.wav").also { writeTone(it) }
        val manager = VoiceRecorderManager(context)
        // The record starts with an empty amplitude list and duration 0, so the values checked
        // below can only come from loadAmplitudes.
        manager.recordState.value = VoiceRecord(
            "voice.wav", file.path, Uri.fromFile(file), emptyList(), VoiceRecord.RecordStatus.RECORD, 0
        )

        manager.loadAmplitudes()

        val record = manager.recordStateFlow.value!!
        // 16000 data bytes at a byte rate of 16000 per second give 1 second.
        assertEquals(1L, record.durationInSeconds)
        assertEquals(20, record.amplitudeList.size)
        // The tone runs through the whole file, so no entry is expected to be zero.
        assertTrue(record.amplitudeList.all { it > 0 })
        assertEquals(VoiceRecord.RecordStatus.RECORD, record.status)
    }
}
