/*
 * Builds the navigation action from the activities list to the activity details screen. The action
 * class is private, so the companion factory is the only way to create it. Through nv7, a() packs
 * the UserActivity into a Bundle under the key "activity" and b() returns the fixed action id.
 */
package com.telrivio.wallet.ui.main.settings.safety.activities

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.data.activity.UserActivity
import com.walletconnect.nv7
import java.io.Serializable

class ActivitiesFragmentDirections {

    private data class ActionSettingsActivitiesFragmentToSettingsActivityDetailsFragment(
        val activity: UserActivity
    ) : nv7 {
        /**
         * Fixed for every instance, so b() always returns the same destination action regardless
         * of which activity is carried.
         */
        private val actionId: Int = R.id.action_settingsActivitiesFragment_to_settingsActivityDetailsFragment

        // Packs the selected activity into the navigation arguments
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun a(): Bundle {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a UserActivity implementing both is
            // stored with putParcelable; the key "activity" must match the one
            // ActivityDetailsFragmentArgs.fromBundle reads.
            if (Parcelable::class.java.isAssignableFrom(UserActivity::class.java)) {
                result.putParcelable("activity", this.activity as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserActivity::class.java)) {
                result.putSerializable("activity", this.activity as Serializable)
            } else {
                // Fails at navigation time, not at compile time, if UserActivity implements
                // neither interface.
                throw UnsupportedOperationException(UserActivity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun b(): Int {
            return actionId
        }
    }

    companion object {
        fun actionSettingsActivitiesFragmentToSettingsActivityDetailsFragment(activity: UserActivity): nv7 =
            ActionSettingsActivitiesFragmentToSettingsActivityDetailsFragment(activity)
    }
}
