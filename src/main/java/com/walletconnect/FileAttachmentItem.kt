/*
 * Attachment item for a file, passing name and size straight to AttachmentItem.
 */
package com.walletconnect

class FileAttachmentItem(
    fileName: String,
    fileSize: String
) : AttachmentItem(fileName, fileSize)
