/*
 * Recognises a function class name in a given package and returns its kind together with the
 * numeric arity that follows the kind's prefix, or null when no kind matches or the suffix is not
 * all digits.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.name.FqName

fun parseFunctionClassName(className: String, packageFqName: FqName): FunctionClassRef? {
    var kind: FunctionClassKind? = null
    // The first kind whose package matches and whose prefix starts the name (case-sensitive) wins.
    for (candidate in FunctionClassKind.values()) {
        if (candidate.packageFqName == packageFqName && className.startsWith(candidate.classNamePrefix, false)) {
            kind = candidate
            break
        }
    }
    if (kind == null) {
        return null
    }
    val aritySuffix = className.substring(kind.classNamePrefix.length)
    // The suffix after the prefix must be a non-empty run of decimal digits.
    val arity: Int? = run {
        if (aritySuffix.isEmpty()) {
            return@run null
        }
        var result = 0
        for (char in aritySuffix) {
            val digit = char - '0'
            if (digit !in 0..9) {
                return@run null
            }
            result = result * 10 + digit
        }
        result
    }
    // With a matching prefix P, the name P12 gives arity 12, while P alone or P1x gives null.
    if (arity != null) {
        return FunctionClassRef(kind, arity)
    }
    return null
}
