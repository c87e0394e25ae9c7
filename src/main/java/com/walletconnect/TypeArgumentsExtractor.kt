/*
 * Maps a parameterized type to ArrayUtils2.fromArray of its actual type arguments.
 */
package com.walletconnect

import java.lang.reflect.ParameterizedType

object TypeArgumentsExtractor : (ParameterizedType) -> Any? {
    override fun invoke(it: ParameterizedType): Any? = ArrayUtils2.fromArray(it.actualTypeArguments)
}
