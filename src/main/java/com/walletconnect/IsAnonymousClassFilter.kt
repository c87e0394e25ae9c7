/*
 * Accepts only classes whose simple name is empty, which the JVM reports for anonymous classes.
 */
package com.walletconnect

import kotlin.jvm.internal.Lambda

object IsAnonymousClassFilter : Lambda<Boolean>(1), Function1<Class<*>, Boolean> {
    override fun invoke(p: Class<*>): Boolean {
        return p.simpleName.length == 0
    }
}
