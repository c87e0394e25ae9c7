/*
 * Last-in-first-out stack over a public ArrayList. Elements go into items directly, and pop takes
 * the last one out.
 */
package com.walletconnect;

import java.util.ArrayList;

public final class Stack {
    public final ArrayList items;

    public Stack() {
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
    }

    public final Object pop() {
        ArrayList arrayList = this.items;
        // On an empty list the index is -1, so remove throws IndexOutOfBoundsException.
        return arrayList.remove(arrayList.size() - 1);
    }
}
