/*
 * Pairs each constant with its lowercase identifier string, pending or latest.
 */
package com.telrivio.wallet.data.api.model.request

enum class IdentifierEnum(
    val identifier: String
) {
    PENDING("pending"),
    LATEST("latest")
}
