/*
 * Builds a trie iterator over eight ArrayMapIterator slots, each given 2 when type is 1, otherwise
 * 1.
 */
package com.walletconnect

class EightSlotArray(type: Int, builder: TrieMapBuilder) : TrieBuilderIterator(
    builder,
    Array<NodeIterator>(8) { ArrayMapIterator(if (type == 1) 2 else 1) }
)
