package com.walletconnect

open class FileItem(val fileName: String, val fileSize: String)
