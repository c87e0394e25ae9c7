/*
 * An immutable ParameterizedType whose owner, raw type and arguments are canonicalized by Gson's
 * type helpers at construction, so equality, hashing and printing work on canonical forms. equals
 * accepts any ParameterizedType that $Gson$Types.equals matches.
 */
package com.walletconnect;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Type type2, Type... typeArr) {
        boolean z;
        // For a Class raw type, the owner may be null only if the class is static or top-level. An
        // inner class with a null owner fails checkArgument.
        if (type2 instanceof Class) {
            Class cls = (Class) type2;
            if (!Modifier.isStatic(cls.getModifiers()) && cls.getEnclosingClass() != null) {
                z = false;
            } else {
                z = true;
            }
            if (type == null && !z) {
                z = false;
            } else {
                z = true;
            }
            $Gson$Preconditions.checkArgument(z);
        }
        Type canonicalize = type == null ? null : $Gson$Types.canonicalize(type);
        this.ownerType = canonicalize;
        this.rawType = $Gson$Types.canonicalize(type2);
        // The varargs array is cloned so the caller cannot change the arguments afterwards, and
        // getActualTypeArguments clones again on the way out.
        Type[] typeArr2 = (Type[]) typeArr.clone();
        this.typeArguments = typeArr2;
        for (int i = 0; i < typeArr2.length; i++) {
            // getClass() throws NullPointerException for a null argument, and checkArgument
            // rejects primitive classes such as int.class.
            typeArr2[i].getClass();
            $Gson$Preconditions.checkArgument(!(typeArr2[i] instanceof Class) || !((Class<?>) typeArr2[i]).isPrimitive());
            this.typeArguments[i] = $Gson$Types.canonicalize(this.typeArguments[i]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ParameterizedType) && $Gson$Types.equals(this, (ParameterizedType) obj)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    public final int hashCode() {
        int i;
        // XORs the raw type hash, the argument array hash and the owner hash, using 0 when there
        // is no owner.
        int hashCode = this.rawType.hashCode() ^ Arrays.hashCode(this.typeArguments);
        Type type = this.ownerType;
        if (type != null) {
            i = type.hashCode();
        } else {
            i = 0;
        }
        return hashCode ^ i;
    }

    public final String toString() {
        Type[] typeArr = this.typeArguments;
        int length = typeArr.length;
        Type type = this.rawType;
        if (length == 0) {
            return $Gson$Types.typeToString(type);
        }
        // Reserves about 30 characters per name, so two arguments give capacity 90. The result
        // reads like java.util.Map<java.lang.String, java.lang.Integer>; with no arguments it is
        // just the raw name.
        StringBuilder sb = new StringBuilder((length + 1) * 30);
        sb.append($Gson$Types.typeToString(type));
        sb.append("<");
        sb.append($Gson$Types.typeToString(typeArr[0]));
        for (int i = 1; i < length; i++) {
            sb.append(", ");
            sb.append($Gson$Types.typeToString(typeArr[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
