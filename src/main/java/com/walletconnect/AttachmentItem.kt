/*
 * Sealed attachment base; its file name and size override inherited members.
 */
package com.walletconnect

sealed class AttachmentItem(override val fileName: String, override val fileSize: String) : nm1
