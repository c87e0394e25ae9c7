/*
 * Wraps an XML parser and accumulates in config the changing-configuration flags of every
 * TypedArray read through it: a reads a float via x3f.n, b reads a string, and each folds the
 * array's flags in through c.
 */
package com.walletconnect

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser

data class AndroidVectorParser(val xmlParser: XmlPullParser, var config: Int) {

    constructor(xmlParser: XmlResourceParser) : this(xmlParser, 0)

    fun a(array: TypedArray, name: String, index: Int, defaultValue: Float): Float {
        val f =
            x3f.n(array, xmlParser, name, index, defaultValue)
        c(array.changingConfigurations)
        return f
    }

    fun b(array: TypedArray, index: Int): String? {
        val s = array.getString(index)
        c(array.changingConfigurations)
        return s
    }

    /**
     * Bitwise OR keeps flags from earlier reads, so reading flags 0x1 then 0x4 leaves config at
     * 0x5.
     */
    fun c(configurations: Int) {
        config = configurations or config
    }
}
