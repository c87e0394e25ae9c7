/*
 * A FileItem that passes its name and size unchanged to the parent constructor.
 */
package com.walletconnect

class FileInfo(
    fileName: String,
    fileSize: String,
) : FileItem(fileName, fileSize)
