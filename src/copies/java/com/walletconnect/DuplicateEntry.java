/*
 * Holds one key with two conflicting values and builds an error that names both pairs.
 */
package com.walletconnect;

public final class DuplicateEntry {

    public final Object firstValue;
    public final Object key;

    public final Object secondValue;

    public DuplicateEntry(Object obj, Object obj2, Object obj3) {
        this.key = obj;
        this.firstValue = obj2;
        this.secondValue = obj3;
    }

    /**
     * Builds the exception but does not throw it; key a with values 1 and 2 gives "Multiple
     * entries with same key: a=1 and a=2".
     */
    public final IllegalArgumentException buildDuplicateKeyError() {
        StringBuilder sb = new StringBuilder("Multiple entries with same key: ");
        sb.append(this.key);
        sb.append("=");
        sb.append(this.firstValue);
        sb.append(" and ");
        sb.append(this.key);
        sb.append("=");
        sb.append(this.secondValue);
        return new IllegalArgumentException(sb.toString());
    }

}
