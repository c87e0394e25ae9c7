/*
 * Keeps the table names given at construction and leaves collectTables to subclasses.
 */
package com.walletconnect

public abstract class TableObserver(public vararg val tables: String) {
    public abstract fun collectTables(tables: Set<String>)
}
