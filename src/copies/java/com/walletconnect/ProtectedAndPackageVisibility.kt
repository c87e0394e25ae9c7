/*
 * Visibility for protected-and-package members: it normalizes to protected and ranks above private
 * and package-private, below every other visibility, and cannot be compared with local.
 */
package com.walletconnect

object ProtectedAndPackageVisibility : Visibility("protected_and_package", isPublicAPI = true) {
    override fun getInternalDisplayName(): String = "protected/*protected and package*/"

    override fun normalize(): Visibility = ProtectedVisibility

    override fun compareTo(other: Visibility): Int? = when {
        this == other -> 0
        other === LocalVisibility -> null
        other === PrivateVisibility || other === PackagePrivateVisibility -> 1
        else -> -1
    }
}
