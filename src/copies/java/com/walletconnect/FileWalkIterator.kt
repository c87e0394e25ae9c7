package com.walletconnect

import java.io.File

/**
 * Visits a directory itself first and then each of its direct children.
 */
class FileWalkIterator(
    @JvmField val owner: FileTreeWalk,
    rootDir: File,
) : DirectoryState(rootDir) {
    @JvmField
    var rootVisited = false

    /** Files remaining to be iterated */
    @JvmField
    var children: Array<File>? = null

    /** The next element in [children] collection to iterate */
    @JvmField
    var childIndex = 0

    /**
     * Returns the root once, then its direct children one by one, then null. The children are
     * listed lazily, on the first call after the root. A null listing from listFiles (not a
     * directory, or an I/O error) ends the walk like an empty one.
     */
    override fun computeNext(): File? {
        if (!rootVisited) {
            // The root has not yet been visited
            rootVisited = true
            return rootDir
        }

        val currentChildren = children
        if (currentChildren != null && childIndex >= currentChildren.size) {
            // All children have already been returned
            return null
        }

        if (children == null) {
            // We don't have the children list computed yet
            children = rootDir.listFiles()
            val listed = children
            if (listed == null || listed.isEmpty()) {
                // The directory could not be listed or has no children
                return null
            }
        }

        // The index advances after the read, so each child is returned once.
        return children!![childIndex++]
    }
}
