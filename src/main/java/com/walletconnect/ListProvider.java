/*
 * Abstract source of three lists: headers, spans and values.
 */
package com.walletconnect;

import java.util.List;

public abstract class ListProvider {
    public abstract List getHeaders();

    public abstract List getSpans();

    public abstract List getValues();
}
