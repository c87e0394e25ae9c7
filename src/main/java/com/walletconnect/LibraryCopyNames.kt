package com.walletconnect

import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

// Names that first-commit copies of library classes (parts wc-other-1/2) use for the served
// library's own classes.

/** kotlin.io's base of the file errors; FileTreeWalker passes it file, other file and reason. */
typealias FileTreeWalkState = kotlin.io.FileSystemException

/** The platform's SDK extension versions, read by BuildVersions from API 30 on. */
object SdkExtensionReader {
    @RequiresApi(30)
    fun extensionVersion(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)
}
