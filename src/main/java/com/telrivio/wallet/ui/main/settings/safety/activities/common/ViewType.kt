/*
 * Names two view kinds, Action and Transaction, with fixed integer type codes 1 and 2.
 */
package com.telrivio.wallet.ui.main.settings.safety.activities.common

enum class ViewType(val type: Int) {
    Action(1),
    Transaction(2)
}
