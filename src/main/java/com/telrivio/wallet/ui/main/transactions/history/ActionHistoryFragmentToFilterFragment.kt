/*
 * Builds the navigation action from the history screen to the filter screen, putting the screen
 * type into a new arguments Bundle under the key "type" each time arguments is read.
 */
package com.telrivio.wallet.ui.main.transactions.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.transactions.filter.FilterScreenType
import java.io.Serializable

internal data class ActionHistoryFragmentToFilterFragment(val type: FilterScreenType) :
    NavDirections {
    override val actionId: Int = R.id.action_historyFragment_to_filterFragment
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check is on the declared class, so the same branch runs for every value; a type
            // that is neither Parcelable nor Serializable would yield a bundle with no "type"
            // entry.
            if (Parcelable::class.java.isAssignableFrom(FilterScreenType::class.java)) {
                bundle.putParcelable("type", type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FilterScreenType::class.java)) {
                bundle.putSerializable("type", type as Serializable)
            }
            return bundle
        }
}
