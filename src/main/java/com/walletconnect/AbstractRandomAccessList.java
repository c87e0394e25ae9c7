/*
 * Base list that marks itself random-access and passes false to the base constructor.
 */
package com.walletconnect;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends BaseList implements RandomAccess, ListContract {
    protected AbstractRandomAccessList() {
        super(false);
    }
}
