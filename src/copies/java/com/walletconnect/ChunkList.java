/*
 * Keeps a run of back-to-back index ranges, each chunk starting where the previous one ended, and
 * maps a global index to the chunk that holds it. addChunk appends a range and grows size.
 * getChunk checks the index first, then returns the last chunk it found if the index still lies
 * inside it, and otherwise searches the chunk list and caches the hit.
 */
package com.walletconnect;

public final class ChunkList {
    public final ObjectArrayList2 chunks = new ObjectArrayList2(new IntervalChunk[16]);
    public int size;
    public IntervalChunk lastChunk;

    public final void addChunk(int count, ChunkContent content) {
        boolean valid = false;
        // A negative count throws; a zero count is accepted but adds no chunk, so no empty range
        // is ever stored.
        if (count >= 0) {
            valid = true;
        }
        if (valid) {
            if (count != 0) {
                // For example, with size 5, adding 3 creates a chunk that starts at 5 and covers 5
                // to 7, and size becomes 8.
                IntervalChunk chunk = new IntervalChunk(this.size, count, content);
                this.size += count;
                this.chunks.add(chunk);
                return;
            }
            return;
        }
        throw new IllegalArgumentException(HashCombiner.concat("size should be >=0, but was ", count).toString());
    }

    public final void checkIndex(int index) {
        boolean valid = true;
        // Valid indices run from 0 to size minus 1, so an empty list rejects every index.
        if (index < 0 || index >= this.size) {
            valid = false;
        }
        if (!valid) {
            throw new IndexOutOfBoundsException(HashCombiner.builder("Index ", index, ", size ").append(this.size).toString());
        }
    }

    public final IntervalChunk getChunk(int index) {
        checkIndex(index);
        // Reuse the last found chunk when the index still falls inside it.
        IntervalChunk cached = this.lastChunk;
        if (cached != null) {
            int end = cached.size + cached.startIndex;
            boolean outside = true;
            // The range is half-open: start is included and start plus size is not.
            if (index < end && cached.startIndex <= index) {
                outside = false;
            }
            if (!outside) {
                return cached;
            }
        }
        int found = LazyItemComposer.findChunkIndex(index, this.chunks);
        IntervalChunk chunk = (IntervalChunk) this.chunks.elements[found];
        this.lastChunk = chunk;
        return chunk;
    }
}
