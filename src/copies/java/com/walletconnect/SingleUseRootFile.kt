/*
 * Walk state that returns the root file on the first nextFile call and null after that.
 */
package com.walletconnect

import java.io.File

class SingleUseRootFile(rootFile: File) : FileWalkState(rootFile) {
    var consumed = false
    override fun nextFile(): File? {
        if (consumed) return null
        consumed = true
        return rootFile
    }
}
