/*
 * A result that always reports no content and passes null to its base constructor.
 */
package com.walletconnect;

public final class NoOpResult extends AbstractResult {
    @Override
    public final boolean hasContent() {
        return false;
    }

    protected NoOpResult() {
        super(null);
    }
}
