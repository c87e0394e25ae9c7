/*
 * Pairs a Class with an ObjectIdentifier to make a value key. Two keys are equal exactly when both
 * their types and their identifiers are equal. The hash is built from the same two fields, so
 * equal keys hash alike in hash-based maps and sets.
 */
package com.walletconnect;

import java.util.Objects;

public final class ClassKey {
    public final Class type;
    public final ObjectIdentifier objectIdentifier;

    public ClassKey(Class cls, ObjectIdentifier identifier) {
        this.type = cls;
        this.objectIdentifier = identifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClassKey)) {
            return false;
        }
        ClassKey classKey = (ClassKey) obj;
        // The cast is safe after the instanceof check, which also rejects null. The fields of the
        // other key are dereferenced, so a key built with a null type throws here.
        return classKey.type.equals(this.type) && classKey.objectIdentifier.equals(this.objectIdentifier);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.type, this.objectIdentifier);
    }

    @Override
    public final String toString() {
        return this.type.getSimpleName() + ", object identifier: " + this.objectIdentifier;
    }
}
