/*
 * Pairs a DiModule with a FactoryDefinition as one immutable value with data-class equality.
 */
package com.walletconnect

data class KoinDefinition(
    val module: DiModule,
    val factory: FactoryDefinition
)
