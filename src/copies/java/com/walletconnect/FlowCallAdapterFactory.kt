/*
 * Resolves only types whose raw type is Flow, returning HeaderValidator(1); any other type throws
 * IllegalArgumentException.
 */
package com.walletconnect

import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow

class FlowCallAdapterFactory() : TypeAdapterResolver {

    override fun resolve(type: Type): HeaderValidator {
        if (getRawType(type) == Flow::class.java) {
            return HeaderValidator(1)
        }

        throw IllegalArgumentException()
    }
}
