package com.walletconnect;

import java.util.Collection;

/** toArray of the read-only collection copies (ReadOnlyCollection): Kotlin's own CollectionToArray does the copy. */
final class CollectionArrays {
    private CollectionArrays() {
    }

    static Object[] toArray(Collection<?> collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    static Object[] toArray(Collection<?> collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }
}
