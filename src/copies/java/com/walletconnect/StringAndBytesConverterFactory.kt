/*
 * Converter factory for String and ByteArray only. By raw type, String gets BuiltInConverter
 * variant 1 and ByteArray gets variant 0; any other type throws IllegalArgumentException.
 */
package com.walletconnect

import java.lang.reflect.Type

class StringAndBytesConverterFactory :
    ConverterFactory {
    override fun create(type: Type, annotations: Array<Annotation>): MessageConverter {
        val rawClass = TypeUtils.rawType(type)
        val converter: BuiltInConverter
        if (rawClass == String::class.java) {
            converter = BuiltInConverter(1)
        } else {
            if (rawClass != ByteArray::class.java) {
                throw IllegalArgumentException(
                    "Type is not supported by this MessageAdapterFactory: ${type}"
                )
            }
            converter = BuiltInConverter(0)
        }
        return converter
    }
}
