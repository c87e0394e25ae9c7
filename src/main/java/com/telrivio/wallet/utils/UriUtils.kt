/*
 * Holds a file name and size; toDisplayString joins the size text and the unit name, for example
 * "12.5 Mb".
 */
package com.telrivio.wallet.utils

class UriUtils {

    enum class SizeType {
        B, Kb, Mb, Gb;
    }

    data class FileSize(val size: String, val type: SizeType) {
        fun toDisplayString(): String = "$size $type"
    }

    data class UriInfo(val fileName: String, val fileSize: FileSize)
}
