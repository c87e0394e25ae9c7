/*
 * Implements GenericArrayType around a component type that Gson canonicalizes when the object is
 * built; equality is checked structurally by Gson against any GenericArrayType, not only this
 * class, and the hash is taken from the component type alone.
 */
package com.walletconnect;

import com.google.gson.internal.$Gson$Types;
import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = $Gson$Types.canonicalize(type);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && $Gson$Types.equals(this, (GenericArrayType) obj);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        // For example, a String component prints as java.lang.String[].
        return $Gson$Types.typeToString(this.componentType) + "[]";
    }
}
