/*
 * Adapts the wrapped finder to the uh6 interface, passing every lookup through with the fixed list
 * of extra class names.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.load.kotlin.a

class KotlinBinaryClassFinder(
    private val classFinder: a,
    private val extraClassNames: ArrayList<String>
) : uh6 {

    override fun a() {}

    override fun b(classId: uy1, source: co9): sh6 {
        return classFinder.r(classId, source, extraClassNames)
    }
}
