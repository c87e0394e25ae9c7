/*
 * List contract for byte-sequence elements, adding append, copy, plain-list and raw element
 * access.
 */
package com.walletconnect;

import java.util.List;

public interface ByteStringList extends List {
    void appendBytes(ByteSequence bytes);

    List toPlainList();

    ByteStringList copyList();

    Object getBytesAt(int i);
}
