/*
 * Builds the filter screen's arguments from a navigation Bundle. A missing type key yields
 * History, while a key present with a null value throws IllegalArgumentException.
 */
package com.telrivio.wallet.ui.main.transactions.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class TransactionFilterFragmentArgs(
    val type: FilterScreenType = FilterScreenType.History
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionFilterFragmentArgs {
            bundle.classLoader = TransactionFilterFragmentArgs::class.java.classLoader
            val __type : FilterScreenType
            if (bundle.containsKey("type")){
                // Kotlin enums extend java.lang.Enum, which is Serializable, so this check passes
                // for FilterScreenType.
                if (!Parcelable::class.java.isAssignableFrom(FilterScreenType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(FilterScreenType::class.java)){
                    throw UnsupportedOperationException(FilterScreenType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")}
                __type = bundle.get("type") as FilterScreenType? ?: throw IllegalArgumentException(
                    "Argument \"type\" is marked as non-null but was passed a null value."
                )
            }else{
                // Matches the constructor default, so both paths agree when no type is given.
                __type = FilterScreenType.History
            }
            return TransactionFilterFragmentArgs(__type)
        }
    }

}
