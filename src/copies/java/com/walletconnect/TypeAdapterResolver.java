/*
 * Looks up a HeaderValidator for a given reflective type.
 */
package com.walletconnect;

import java.lang.reflect.Type;

public interface TypeAdapterResolver {
    HeaderValidator resolve(Type type);
}
