/*
 * Keeps a list of strings whose elements may be stored as String, ByteString2 or byte[], and hands
 * Strings back from get, remove and set. Reads decode raw elements with TextEncoding.CHARSET, and
 * get writes the decoded String back only when the bytes pass the Utf8Checker test. add, addAll,
 * clear and remove call ensureMutable and then bump modCount; set calls ensureMutable but leaves
 * modCount alone. The no-argument constructor backs the list with Collections.emptyList, whose
 * mutators throw UnsupportedOperationException.
 */
package com.walletconnect;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList2 extends ProtoListBase implements RandomAccess, StringListView {
    public final List list;
    static {
        new LazyStringArrayList2();
    }

    public LazyStringArrayList2() {
        super(false);
        this.list = Collections.emptyList();
    }

    /**
     * Mutable list over an ArrayList of the given initial capacity; capacity is only a sizing
     * hint, so size starts at 0.
     */
    public LazyStringArrayList2(int i) {
        super(true);
        ArrayList arrayList = new ArrayList(i);
        this.list = arrayList;
    }

    /**
     * Uses the given ArrayList as its storage without copying, so later changes through either
     * reference show in both.
     */
    public LazyStringArrayList2(ArrayList arrayList) {
        super(true);
        this.list = arrayList;
    }

    @Override
    public final StringListView getUnmodifiableView() {
        // A mutable list is wrapped in a read-only view; a list that is not mutable is returned as
        // is.
        return this.mutable ? new ReadOnlyStringListView(this) : this;
    }

    @Override
    public final void add(int i, Object obj) {
        // Only a String can be added; any other type fails the cast with ClassCastException before
        // ensureMutable runs.
        String str = (String) obj;
        ensureMutable();
        this.list.add(i, str);
        modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        // Another StringListView contributes its getUnmodifiableList contents rather than its
        // decoded get values; modCount rises even when nothing was added.
        if (collection instanceof StringListView) {
            collection = ((StringListView) collection).getUnmodifiableList();
        }
        boolean addAll = this.list.addAll(i, collection);
        modCount++;
        return addAll;
    }

    @Override
    public final List getUnmodifiableList() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        modCount++;
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    /**
     * Shallow copy with room for i elements; i below size() throws IllegalArgumentException, so a
     * list of 3 accepts 3 or more but rejects 2.
     */
    public final LazyStringArrayList2 mutableCopyWithCapacity(int i) {
        if (i >= size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(this.list);
            return new LazyStringArrayList2(arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        Object remove = this.list.remove(i);
        modCount++;
        // Returns the removed element as a String: an empty ByteString2 gives an empty string
        // without a cast, a non-empty one must be an ArrayByteString, and anything else is treated
        // as byte[].
        String str;
        if (remove instanceof String) {
            str = (String) remove;
        } else if (remove instanceof ByteString2) {
            ByteString2 byteString2 = (ByteString2) remove;
            Charset charset = TextEncoding.CHARSET;
            if (byteString2.size() == 0) {
                str = "";
            } else {
                ArrayByteString arrayByteString = (ArrayByteString) byteString2;
                str = new String(arrayByteString.bytes, 0, arrayByteString.size(), charset);
            }
        } else {
            byte[] bArr = (byte[]) remove;
            Charset charset = TextEncoding.CHARSET;
            str = new String(bArr, charset);
        }
        return str;
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        Object obj2 = this.list.set(i, str);
        // Decodes the replaced element the same way remove does; the new value is stored as a
        // String.
        String str2;
        if (obj2 instanceof String) {
            str2 = (String) obj2;
        } else if (obj2 instanceof ByteString2) {
            ByteString2 byteString2 = (ByteString2) obj2;
            Charset charset = TextEncoding.CHARSET;
            if (byteString2.size() == 0) {
                str2 = "";
            } else {
                ArrayByteString arrayByteString = (ArrayByteString) byteString2;
                str2 = new String(arrayByteString.bytes, 0, arrayByteString.size(), charset);
            }
        } else {
            byte[] bArr = (byte[]) obj2;
            Charset charset = TextEncoding.CHARSET;
            str2 = new String(bArr, charset);
        }
        return str2;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final String get(int i) {
        List list = this.list;
        Object obj = list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString2) {
            ByteString2 byteString2 = (ByteString2) obj;
            Charset charset = TextEncoding.CHARSET;
            String str;
            if (byteString2.size() == 0) {
                str = "";
            } else {
                ArrayByteString arrayByteString = (ArrayByteString) byteString2;
                str = new String(arrayByteString.bytes, 0, arrayByteString.size(), charset);
            }
            ArrayByteString arrayByteString = (ArrayByteString) byteString2;
            // Cache the decoded string only when the bytes are valid UTF-8.
            if (Utf8Checker.isValid(arrayByteString.size(), arrayByteString.bytes)) {
                // Invalid bytes stay raw, so later reads decode the original bytes again rather
                // than a lossy String; this write-back does not change modCount.
                list.set(i, str);
            }
            return str;
        }
        byte[] bArr = (byte[]) obj;
        Charset charset = TextEncoding.CHARSET;
        String str2 = new String(bArr, charset);
        int length = bArr.length;
        if (Utf8Checker.isValid(length, bArr)) {
            list.set(i, str2);
        }
        return str2;
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
