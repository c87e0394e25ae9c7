/*
 * A string list whose elements may be stored as String, ByteSequence or raw byte arrays, decoded
 * as UTF-8 when read. get replaces a byte element with its decoded string only when the bytes are
 * valid UTF-8, so later reads return the cached String. Every mutator calls ensureIsMutable before
 * touching the backing list and, except set, raises modCount afterward. The no-argument
 * constructor passes false as the mutability flag over an empty list. The sized and ArrayList
 * constructors pass true.
 */
package com.walletconnect;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends MutableProtoList implements RandomAccess, LazyStringList {
    /**
     * Holds String, ByteSequence or byte[] elements. Reads convert whichever form is stored into a
     * String.
     */
    public final List list;

    static {
        // Builds one instance at class load. The result is not kept.
        new LazyStringArrayList();
    }

    public LazyStringArrayList() {
        super(false);
        this.list = Collections.emptyList();
    }

    @Override
    public final void addBytes(ByteSequence byteSequence) {
        ensureIsMutable();
        // Bytes are stored undecoded. get decodes them on first read.
        this.list.add(byteSequence);
        modCount++;
    }

    @Override
    public final String get(int i) {
        Object raw = this.list.get(i);
        if (raw instanceof String) {
            return (String) raw;
        }
        if (raw instanceof ByteSequence) {
            ByteSequence sequence = (ByteSequence) raw;
            Charset charset = ProtoCharsets.UTF_8;
            // An empty sequence gives "" without reading the array. Otherwise the sequence is cast
            // to ByteArraySequence and its first size() bytes are decoded.
            String str = sequence.size() == 0 ? "" : new String(((ByteArraySequence) sequence).bytes, 0, ((ByteArraySequence) sequence).size(), charset);
            ByteArraySequence arraySequence = (ByteArraySequence) sequence;
            // The cached String replaces the bytes only when they are valid UTF-8. Invalid bytes
            // stay raw and are decoded again on every get. This in-place set does not change
            // modCount.
            if (Utf8Checks.isValidUtf8(0, arraySequence.size(), arraySequence.bytes)) {
                this.list.set(i, str);
            }
            return str;
        }
        // Any element that is neither String nor ByteSequence is treated as a byte array, with the
        // same cache-if-valid rule.
        byte[] bytes = (byte[]) raw;
        String str = new String(bytes, ProtoCharsets.UTF_8);
        if (Utf8Processor.isValid(0, bytes.length, bytes)) {
            this.list.set(i, str);
        }
        return str;
    }

    @Override
    public final LazyStringList getUnmodifiableView() {
        // A mutable list is wrapped in ReadOnlyList. An immutable one is returned as itself.
        return this.isMutable ? new ReadOnlyList(this) : this;
    }

    @Override
    public final ResizableList mutableCopyWithCapacity(int i) {
        // The requested capacity must be at least the current size; for example, size 3 with i = 2
        // throws.
        if (i < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        // Raw elements are copied, so undecoded bytes stay undecoded in the new, mutable list.
        arrayList.addAll(this.list);
        return new LazyStringArrayList(arrayList);
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        // The removed element is returned as a String, decoded the same way as in get.
        Object removed = this.list.remove(i);
        modCount++;
        if (removed instanceof String) {
            return (String) removed;
        }
        if (!(removed instanceof ByteSequence)) {
            byte[] bytes = (byte[]) removed;
            return new String(bytes, ProtoCharsets.UTF_8);
        }
        ByteSequence sequence = (ByteSequence) removed;
        Charset charset = ProtoCharsets.UTF_8;
        return sequence.size() == 0 ? "" : new String(((ByteArraySequence) sequence).bytes, 0, ((ByteArraySequence) sequence).size(), charset);
    }

    @Override
    public final Object set(int i, Object obj) {
        // Only Strings can be stored through set and add; other objects fail the cast. Unlike the
        // other mutators, set leaves modCount unchanged.
        String str = (String) obj;
        ensureIsMutable();
        Object previous = this.list.set(i, str);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (!(previous instanceof ByteSequence)) {
            byte[] bytes = (byte[]) previous;
            return new String(bytes, ProtoCharsets.UTF_8);
        }
        ByteSequence sequence = (ByteSequence) previous;
        Charset charset = ProtoCharsets.UTF_8;
        return sequence.size() == 0 ? "" : new String(((ByteArraySequence) sequence).bytes, 0, ((ByteArraySequence) sequence).size(), charset);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends at the end by delegating with index size().
        return addAll(size(), collection);
    }

    @Override
    public final void add(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        this.list.add(i, str);
        modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        if (collection instanceof LazyStringList) {
            // From another lazy list, the raw elements are taken, so its bytes are copied without
            // being decoded.
            collection = ((LazyStringList) collection).getUnderlyingElements();
        }
        boolean added = this.list.addAll(i, collection);
        // modCount is raised even when the collection was empty and nothing was added.
        modCount++;
        return added;
    }

    @Override
    public final List getUnderlyingElements() {
        // A read-only view over the raw elements that reflects later changes to this list.
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        this.list.clear();
        modCount++;
    }

    @Override
    public final Object getRaw(int i) {
        // Returns the stored element as it is, whether String or bytes, without decoding or
        // caching.
        return this.list.get(i);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    public LazyStringArrayList(int i) {
        super(true);
        this.list = new ArrayList(i);
    }

    public LazyStringArrayList(ArrayList arrayList) {
        super(true);
        this.list = arrayList;
    }
}
