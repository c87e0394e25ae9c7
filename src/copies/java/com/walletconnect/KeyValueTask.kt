/*
 * Runs one of four background jobs chosen by type against target, as a Callable. Type 0 writes a
 * pending key/value map to a JSON file, but only when an AtomicMarkableReference is marked to show
 * unsaved changes. It clears that mark under the same lock that reads the values. Type 2 reads a
 * JSON metadata file under a lock on its storage object. Type 1 and the remaining types each
 * forward to a single call on their target.
 */
package com.walletconnect

import java.io.BufferedWriter
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONException
import org.json.JSONObject

/** Background task whose work is selected by [type] and performed on [target]. */
class KeyValueTask(@JvmField val type: Int, @JvmField val target: Any?) : Callable<Any?> {

    /**
     * Holds the storage object's lock for the whole read and parse. It reads as many bytes as
     * available() reports. A missing file or invalid JSON returns null, while other IO errors
     * propagate to the caller.
     */
    @Throws(IOException::class)
    private fun readMetadataFile(): rg2? {
        val storage = target as bh2
        return synchronized(storage) {
            var inputStream: FileInputStream? = null
            try {
                inputStream = storage.a.openFileInput(storage.b)
                val available = inputStream.available()
                val byteArray = ByteArray(available)
                inputStream.read(byteArray, 0, available)

                // The bytes are decoded as UTF-8, parsed into a JSONObject and passed to rg2.a to
                // build the result.
                rg2.a(JSONObject(String(byteArray, charset("UTF-8"))))
            } catch (unused: JSONException) {
                null
            } catch (unused: FileNotFoundException) {
                null
            } finally {
                // Closing in finally releases the stream on the success path, on both
                // null-returning paths and when an exception propagates.
                inputStream?.close()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun call(): Any? {
        return when (type) {
            0 -> {
                val keys = target as yf3
                (keys.d as AtomicReference<*>).set(null)
                // Take the pending values only if they changed since the last write
                val map = synchronized(keys) {
                    // The mark works as a dirty flag. Reading the values and clearing the mark
                    // inside one lock means any later change marks it again and causes another
                    // write.
                    val reference = keys.c as AtomicMarkableReference<jf6>
                    if (reference.isMarked) {
                        val values = reference.reference.a()
                        reference.set(reference.reference, false)
                        values
                    } else {
                        null
                    }
                }
                // A null map means nothing changed since the last write, so the file is left
                // untouched.
                if (map != null) {
                    val metadata = keys.e as sb4
                    val store = metadata.a as yi7
                    val fileId = metadata.c as String
                    // The same fileId maps to "internal-keys" or "keys" depending on keys.b.
                    val file = if (keys.b) store.a.i(fileId, "internal-keys") else store.a.i(fileId, "keys")
                    var bufferedWriter: BufferedWriter? = null
                    try {
                        // The JSON text is built before the file is opened for writing.
                        val jsonString = JSONObject(map).toString()
                        bufferedWriter = BufferedWriter(
                            OutputStreamWriter(
                                FileOutputStream(file),
                                yi7.b
                            )
                        )
                        bufferedWriter.write(jsonString)
                        bufferedWriter.flush()
                    } catch (e: Exception) {
                        // Any failure is logged and yi7.d is called on the file. The writer may
                        // still be null here if the failure came before it was created.
                        qn5.L.n0("Error serializing key/value metadata.", e)
                        yi7.d(file)
                    } finally {
                        // Runs on every path and may receive a null writer.
                        ua2.f(bufferedWriter, "Failed to close key/value metadata file.")
                    }
                }
                // Type 0 always returns null, whether or not anything was written.
                null
            }

            1 -> {
                val e = target as qs9
                e.c()
            }

            2 -> {
                // The result is the parsed metadata, or null if the file is missing or malformed.
                readMetadataFile()
            }

            else -> {
                val owner = target as msa
                ((owner.b.d as s2c).eventProcessor as fb9).onBackpressureBuffer()
            }
        }
    }
}
