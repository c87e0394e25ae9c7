// Stand-in for Amplituda (linc.com.amplituda), which is not served here and decodes audio with a
// native FFmpeg build. This one reads 16-bit PCM WAV files itself (what the voice recorder writes)
// and refuses other formats. Only the members that the app calls.
package linc.com.amplituda

import android.content.Context
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import linc.com.amplituda.callback.AmplitudaErrorListener
import linc.com.amplituda.callback.AmplitudaSuccessListener
import linc.com.amplituda.exceptions.AmplitudaException

/**
 * The context argument is ignored in this stub, whereas the library keeps it to reach app
 * resources and its cache directory.
 */
class Amplituda(@Suppress("UNUSED_PARAMETER") context: Context) {
    fun processAudio(audio: File): AmplitudaProcessingOutput = AmplitudaProcessingOutput(audio)
}

class AmplitudaProcessingOutput internal constructor(private val audio: File) {
    /** The decoded result; throws AmplitudaException when the file can't be read as PCM WAV. */
    fun get(): AmplitudaResult = decodeWav(audio)

    fun get(onSuccess: AmplitudaSuccessListener, onError: AmplitudaErrorListener) {
        val result = try {
            decodeWav(audio)
        } catch (e: AmplitudaException) {
            onError.onError(e)
            return
        }
        onSuccess.onSuccess(result)
    }

    private fun decodeWav(file: File): AmplitudaResult {
        val bytes = try {
            file.readBytes()
        } catch (e: IOException) {
            throw AmplitudaException("Can't read ${file.name}", e)
        }
        val buf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        if (bytes.size < 12 || String(bytes, 0, 4) != "RIFF" || String(bytes, 8, 4) != "WAVE") {
            throw AmplitudaException("${file.name} is not a WAV file", null)
        }
        var channels = 0
        var sampleRate = 0
        var bitsPerSample = 0
        var pos = 12
        while (pos + 8 <= bytes.size) {
            val id = String(bytes, pos, 4)
            val size = buf.getInt(pos + 4)
            val body = pos + 8
            if (id == "fmt ") {
                channels = buf.getShort(body + 2).toInt()
                sampleRate = buf.getInt(body + 4)
                bitsPerSample = buf.getShort(body + 14).toInt()
            } else if (id == "data") {
                if (bitsPerSample != 16 || channels <= 0 || sampleRate <= 0) {
                    throw AmplitudaException("${file.name} is not 16-bit PCM", null)
                }
                val end = minOf(bytes.size, body + size)
                val frameBytes = 2 * channels
                val frames = (end - body) / frameBytes
                // One amplitude per 1/20 s: the mean absolute sample of the window, scaled to 0..100.
                val window = maxOf(1, sampleRate / 20)
                val amplitudes = ArrayList<Int>()
                var frame = 0
                while (frame < frames) {
                    val last = minOf(frames, frame + window)
                    var sum = 0L
                    for (f in frame until last) sum += Math.abs(buf.getShort(body + f * frameBytes).toInt())
                    amplitudes.add((sum * 100 / ((last - frame) * 32768L)).toInt())
                    frame = last
                }
                return AmplitudaResult(amplitudes, frames * 1000L / sampleRate)
            }
            pos = body + size + (size and 1)
        }
        throw AmplitudaException("${file.name} has no audio data", null)
    }
}

class AmplitudaResult internal constructor(
    private val amplitudes: List<Int>,
    private val durationMillis: Long
) {
    enum class DurationUnit { SECONDS, MILLIS }

    fun amplitudesAsList(): List<Int> = amplitudes

    fun getAudioDuration(unit: DurationUnit): Long =
        if (unit == DurationUnit.SECONDS) durationMillis / 1000 else durationMillis
}
