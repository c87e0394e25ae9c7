/*
 * Two-valued outcome flag with only SUCCESS and ERROR cases.
 */
package com.telrivio.wallet.data.api.model.response

enum class StatusEnum {
    SUCCESS,
    ERROR
}
