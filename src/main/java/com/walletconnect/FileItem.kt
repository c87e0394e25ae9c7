/*
 * Sealed base storing a file name and size text for nm1.
 */
package com.walletconnect

sealed class FileItem(override val fileName: String, override val fileSize: String) : nm1
