package com.walletconnect

open class AttachmentItem(val fileName: String, val fileSize: String)
