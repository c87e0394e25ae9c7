package com.walletconnect

import java.io.File

// Every type passes the same arguments to the superclass.
class FileTreeWalker(file: File, other: File?, reason: String?, type: Int) : FileTreeWalkState(file, other, reason) {
}
