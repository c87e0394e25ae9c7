/*
 * Wraps a single FilterScreenType. a() stores it in a Bundle under "type", and b() returns the
 * filter action resource id.
 */
package com.telrivio.wallet.ui.main.wallets.wallet

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.transactions.filter.FilterScreenType
import com.walletconnect.nv7
import java.io.Serializable

internal data class ActionCoinWalletFragmentToFilterFragment(val type: FilterScreenType) : nv7 {
    private val actionId = R.id.action_coinWalletFragment_to_filterFragment

    override fun a(): Bundle {
        val result = Bundle()
        // The branch is fixed by the declared class. If FilterScreenType were neither Parcelable
        // nor Serializable, the Bundle would come back empty rather than throwing, even though
        // type is never null.
        if (Parcelable::class.java.isAssignableFrom(FilterScreenType::class.java)) {
            val parcelable = type as Parcelable
            result.putParcelable("type", parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterScreenType::class.java)) {
            val serializable = type as Serializable
            result.putSerializable("type", serializable)
        }
        return result
    }

    override fun b(): Int = actionId
}
