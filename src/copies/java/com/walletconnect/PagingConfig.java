/*
 * SymbolLayout variant with fixed constructor parameters and a page size of 10; pickCode returns
 * 156 for inputs up to 8 and 155 above.
 */
package com.walletconnect;

public final class PagingConfig extends SymbolLayout {
    @Override
    public final int pickCode(int i) {
        return i <= 8 ? 156 : 155;
    }

    public PagingConfig() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public final int getPageSize() {
        return 10;
    }
}
