/*
 * Maps invalidation events onto the names of the tables an observer watches, and calls the
 * observer only when at least one name matches. tableIds and tableNames are parallel arrays whose
 * lengths are checked equal at construction. Both notify methods handle the zero-table and
 * one-table cases separately, reusing a prebuilt set for the single name.
 */
package com.walletconnect

class TableObserverWrapper(
    @JvmField val observer: TableObserver,
    @JvmField val tableIds: IntArray,
    @JvmField val tableNames: Array<String>
) {
    @JvmField
    val tableNamesSet = if (tableNames.isNotEmpty()) CoinKeyMapper.setOfSingle(tableNames[0]) else EmptyCollectionInstance.EMPTY

    init {
        if (tableIds.size != tableNames.size) throw IllegalStateException("Check failed.".toString())
    }

    fun notifyInvalidatedIds(invalidatedTablesIds: Set<Int>) {
        val invalidatedTables = when {
            tableIds.isEmpty() -> EmptyCollectionInstance.EMPTY
            tableIds.size == 1 -> if (invalidatedTablesIds.contains(tableIds[0])) tableNamesSet else EmptyCollectionInstance.EMPTY
            else -> {
                val invalidatedTablesNames = NameSetBuilder()
                var index = 0
                // Positions pair ids with names: ids [3, 7], names [a, b] and invalidated {7}
                // yield {b}.
                tableIds.forEach { tableId ->
                    if (invalidatedTablesIds.contains(tableId)) {
                        invalidatedTablesNames.add(tableNames[index])
                    }
                    index++
                }
                CoinKeyMapper.toReadOnlySet(invalidatedTablesNames)
            }
        }

        if (invalidatedTables.isNotEmpty()) {
            observer.collectTables(invalidatedTables)
        }
    }

    fun notifyTablesChanged(tables: Array<String>) {
        val invalidatedTables = when {
            tableNames.isEmpty() -> EmptyCollectionInstance.EMPTY
            tableNames.size == 1 -> {
                val tableName = tableNames[0]
                var isChanged = false
                for (table in tables) {
                    if (table.matchesName(tableName)) {
                        isChanged = true
                        break
                    }
                }

                // Any match returns the prebuilt one-name set instead of building a new one.
                if (isChanged) tableNamesSet else EmptyCollectionInstance.EMPTY
            }

            else -> {
                val invalidatedTablesNames = NameSetBuilder()
                // Every table is tested against every watched name, so the cost grows with both
                // array sizes.
                for (table in tables) {
                    for (name in tableNames) {
                        if (name.matchesName(table)) {
                            invalidatedTablesNames.add(name)
                        }
                    }
                }
                CoinKeyMapper.toReadOnlySet(invalidatedTablesNames)
            }
        }

        if (invalidatedTables.isNotEmpty()) {
            observer.collectTables(invalidatedTables)
        }
    }
}
