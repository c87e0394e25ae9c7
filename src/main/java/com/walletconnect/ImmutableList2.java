/*
 * List type adding indexed item access plus conversion to immutable and plain lists.
 */
package com.walletconnect;

import java.util.List;

public interface ImmutableList2 extends List {
    Object getItem(int i);

    ImmutableList2 toImmutableList();

    List toJavaList();
}
