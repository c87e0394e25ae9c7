/*
 * Node that returns another node for a given integer index.
 */
package com.walletconnect;

/**
 * 索引源接口
 */
public interface IndexedSource extends IndexedNode {

    IndexedNode select(int index);
}
