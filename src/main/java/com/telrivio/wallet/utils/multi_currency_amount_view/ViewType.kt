/*
 * Whether the amount view sends or gets; GET disables typing.
 */
package com.telrivio.wallet.utils.multi_currency_amount_view

enum class ViewType {
  SEND, GET
}
