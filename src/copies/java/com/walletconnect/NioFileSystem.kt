/*
 * Local file system backed by java.nio.file that reads metadata without following links and moves
 * files atomically. metadataOrNull maps basic attributes into a FileInfo and turns zero timestamps
 * into null. atomicMove converts nio exceptions into the java.io exceptions that callers catch.
 */
package com.walletconnect

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime

/**
 * File system built on [java.nio.file].
 */
class NioFileSystem : LocalFileSystem() {

    companion object {
        @JvmStatic
        fun FileTime.toEpochMillisOrNull(): Long? {
            val epochMillis = toMillis()

            // A zero millis value becomes null, so a time at the epoch start reads as unknown
            // rather than as a real date.
            return epochMillis.takeIf { it != 0L }
        }
    }

    override fun metadataOrNull(path: FilePath): FileInfo? {
        val javaPath = path.toNioPath()

        // Any FileSystemException, such as a missing file or denied access, makes the method
        // return null instead of throwing.
        val attributes = try {
            Files.readAttributes(javaPath, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
        } catch (e: FileSystemException) {
            return null
        }

        // Symbolic links are reported with their target, not followed.
        val symlinkTarget = if (attributes.isSymbolicLink) Files.readSymbolicLink(javaPath) else null

        return FileInfo(
            isRegularFile = attributes.isRegularFile,
            isDirectory = attributes.isDirectory,
            symlinkTarget = symlinkTarget?.toString()?.toPath(false),
            size = attributes.size(),
            createdAtMillis = attributes.creationTime()?.toEpochMillisOrNull(),
            lastModifiedAtMillis = attributes.lastModifiedTime()?.toEpochMillisOrNull(),
            lastAccessedAtMillis = attributes.lastAccessTime()?.toEpochMillisOrNull()
        )
    }

    override fun atomicMove(source: FilePath, target: FilePath) {
        try {
            // REPLACE_EXISTING lets the move overwrite an existing target, and ATOMIC_MOVE
            // requires the rename to happen as one step.
            Files.move(
                source.toNioPath(),
                target.toNioPath(),
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING
            )
        } catch (e: NoSuchFileException) {
            // A missing source surfaces as a java.io FileNotFoundException that carries the nio
            // message.
            throw FileNotFoundException(e.message)
        } catch (e: UnsupportedOperationException) {
            throw IOException("atomic move not supported")
        }
    }

    override fun toString() = "NioSystemFileSystem"
}
