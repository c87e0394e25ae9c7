package com.walletconnect;

public final class PairIterator extends TrieNodeIterator {

    // Steps over a key/value pair and returns the key
    @Override
    public final Object next() {
        Object[] storage = buffer;
        int result = index;
        int i = result + 2;
        index = i;
        return storage[result];
    }
}
