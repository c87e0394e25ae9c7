/*
 * Computes a value chosen by an integer selector. Some selectors cast the held object and call
 * into it, some collect X509 certificates, and the default scans a class loader's resources. In
 * that scan, file-protocol roots become pairs directly, and jar manifest URLs are traced back to
 * their jar file. The ZIP reader scans backward for the end-of-central-directory record and swaps
 * in zip64 values when a locator is present. It then reads the central directory and keeps only
 * the entries a predicate accepts.
 */
package com.walletconnect

import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URL
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.jar.JarFile
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

/**
 * function picks the branch in both invoke and findEntries, and obj must have the type that branch
 * casts it to, or a ClassCastException is thrown.
 */
class ZipEntryFinder(
    val function: Int,
    val obj: Any?,
) : dj6(0), () -> Any? {
    /**
     * Selectors 0, 1 and 4 are handled inline; every other value, including 2, 3 and 5, goes to
     * findEntries.
     */
    override fun invoke(): Any? = when (function) {
        0 -> fi5.c0((obj as rgb).b as sbc)
        1 -> ay3.c(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, (obj as acc).toString())
        // Returns the held object unchanged.
        4 -> obj
        else -> findEntries()
    }

    /**
     * The element type depends on the selector: certificates for 2 and 5, pairs for anything else.
     */
    fun findEntries(): List<*>? {
        when (function) {
            2 -> {
                val helper = obj as ux7
                // If the lambda is null the result is null, not an empty list.
                val lambda = helper.b
                @Suppress("UNCHECKED_CAST")
                return lambda?.invoke() as List<X509Certificate>?
            }

            5 -> {
                val certificateSource = obj as ci9
                // The e property is force-unwrapped, so a null there throws NullPointerException.
                @Suppress("UNCHECKED_CAST")
                val certs = certificateSource.e!!.a() as Iterable<Certificate>
                // Each element is cast on its own, so a certificate that is not X509 throws
                // instead of being skipped.
                return certs.map { it as X509Certificate }
            }

            else -> {
                // Selector 3 and any value not listed above land here.
                val classLoader = obj as ClassLoader
                val result = ArrayList<ValuePair<Any, hn8>>()

                // Resources for the empty name are the loader's roots; only file-protocol ones are
                // kept, and toURI throws for a URL that is not a valid URI.
                classLoader.getResources("").toList().forEach { u ->
                    val url = u as URL
                    if (url.protocol == "file") {
                        result.add(ValuePair(ub4.a, ofd.h(File(url.toURI()))))
                    }
                }

                // Jars are found through their manifests; a manifest URL that does not resolve to
                // a jar file is dropped.
                val manifestResult = ArrayList<ValuePair<Any, hn8>>()
                classLoader.getResources(JarFile.MANIFEST_NAME).toList().forEach { u ->
                    val manifestUrl = u as URL
                    findManifestEntry(manifestUrl.toString())?.let {
                        manifestResult.add(it)
                    }
                }
                // Entries from manifests come first, followed by directory roots.
                return manifestResult + result
            }
        }
    }

    /**
     * Returns null unless the string starts with jar:file: and contains a '!'. Example:
     * 'jar:file:/a/b.jar!/META-INF/MANIFEST.MF' gives substring(4, index of '!') =
     * 'file:/a/b.jar', which is parsed as a URI and then turned into a File.
     */
    private fun findManifestEntry(manifestPath: String): ValuePair<Any, hn8>? {
        if (!manifestPath.startsWith("jar:file:")) return null
        // The last '!' is used, so any earlier separators stay in the jar path.
        val partialRemovedResult: Int = manifestPath.lastIndexOf("!")
        if (partialRemovedResult == -1) return null
        val fullJarPath: String = manifestPath.substring(4, partialRemovedResult)
        val uri: URI = URI.create(fullJarPath)
        val jarPath: hn8 = ofd.h(File(uri))
        val fileSystem = ub4.a
        val predicate = dvb.Q0
        // use closes the handle after the directory is read, even when an IOException below is
        // thrown.
        val mountedFileSystem = fileSystem.j(jarPath).use { fileHandle ->
            // Scan backwards from the end of the file for the end of central directory record
            var scanOffset = fileHandle.b() - 22
            // The end record is 22 bytes long, so a smaller file is rejected, and the scan starts
            // at the latest offset where the record could begin.
            if (scanOffset < 0L) {
                throw IOException("not a zip: size=" + fileHandle.b())
            }
            // A trailing comment can be up to 65535 bytes, so the scan goes back at most 65536
            // bytes, clamped at zero; for a 100-byte file the scan runs from 78 down to 0.
            val stopOffset = maxOf(scanOffset - 65536L, 0L)
            // The loop either assigns the record and breaks or throws, so the record is always set
            // afterwards.
            lateinit var record: k8c
            while (true) {
                // A new source is opened at each candidate offset and is closed in finally whether
                // or not it matches.
                val source = fi5.d(fileHandle.d(scanOffset))
                try {
                    // The value checked here is the end-of-central-directory signature named in
                    // the error below.
                    if (source.W() == 101010256) {
                        // Masking with 0xffff keeps 16-bit counts above 32767 from going negative.
                        val diskNumber = source.d().toInt() and 0xffff
                        val diskWithCentralDir = source.d().toInt() and 0xffff
                        val entryCount = (source.d().toInt() and 0xffff).toLong()
                        val totalEntryCount = (source.d().toInt() and 0xffff).toLong()
                        // Any multi-disk archive is rejected.
                        if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        // Skips the central directory size; only its offset is used.
                        source.skip(4L)
                        // Masking with 0xffffffffL keeps offsets of 2 GiB and above from going
                        // negative.
                        val centralDirectoryOffset = source.W().toLong() and 0xffffffffL
                        val commentByteCount = source.d().toInt() and 0xffff
                        record = k8c(commentByteCount, entryCount, centralDirectoryOffset)
                        source.e(record.c.toLong())
                        break
                    }
                } finally {
                    source.close()
                }
                scanOffset--
                if (scanOffset < stopOffset) {
                    throw IOException("not a zip: end of central directory signature not found")
                }
            }

            // A zip64 locator just before the record points to the zip64 end of central directory
            val zip64LocatorOffset = scanOffset - 20
            // The 20-byte zip64 locator sits just before the end record.
            if (zip64LocatorOffset > 0L) {
                fi5.d(fileHandle.d(zip64LocatorOffset)).use { locator ->
                    if (locator.W() == 117853008) {
                        val diskWithCentralDir = locator.W()
                        val zip64EocdOffset = locator.g0()
                        // There must be one disk in total and the central directory must start on
                        // disk zero.
                        if (locator.W() != 1 || diskWithCentralDir != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        fi5.d(fileHandle.d(zip64EocdOffset)).use { zip64Source ->
                            val signature = zip64Source.W()
                            // A signature mismatch reports both the expected and the actual value.
                            if (signature != 101075792) {
                                throw IOException(
                                    "bad zip: expected " + tnd.B(101075792) + " but was " + tnd.B(signature)
                                )
                            }
                            // Skips the record size and the two version fields to reach the disk
                            // numbers.
                            zip64Source.skip(12L)
                            val diskNumber = zip64Source.W()
                            val diskWithCentralDirStart = zip64Source.W()
                            val entryCount = zip64Source.g0()
                            if (entryCount != zip64Source.g0() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            // Skips the central directory size.
                            zip64Source.skip(8L)
                            val centralDirectoryOffset = zip64Source.g0()
                            // The zip64 entry count and offset replace the values from the classic
                            // record, and the other field is carried over.
                            record = k8c(record.c, entryCount, centralDirectoryOffset)
                        }
                    }
                }
            }

            // Read the central directory entries accepted by the predicate
            val entries = ArrayList<hgd>()
            // Reads exactly the recorded number of entries, one after another, from the start of
            // the directory.
            fi5.d(fileHandle.d(record.b)).use { centralDirectory ->
                var index = 0L
                while (index < record.a) {
                    val entry = tnd.R(centralDirectory)
                    // A local header at or past the directory start would point inside the
                    // directory itself.
                    if (entry.g >= record.b) {
                        throw IOException("bad zip: local file header offset >= central directory offset")
                    }
                    // Entries the predicate rejects are still read, so the stream stays aligned on
                    // the next entry.
                    if (predicate.invoke(entry) as Boolean) {
                        entries.add(entry)
                    }
                    index++
                }
            }
            // This becomes the result of use and is returned after the handle is closed.
            igd(jarPath, fileSystem, tnd.j(entries))
        }
        return ValuePair(mountedFileSystem, ev9.c)
    }
}
