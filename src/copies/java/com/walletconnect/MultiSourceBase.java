/*
 * Abstract base forwarding a varargs array of source elements to CompositeSource.
 */
package com.walletconnect;

public abstract class MultiSourceBase extends CompositeSource {
    public MultiSourceBase(SourceElement... sources) {
        super(sources);
    }
}
