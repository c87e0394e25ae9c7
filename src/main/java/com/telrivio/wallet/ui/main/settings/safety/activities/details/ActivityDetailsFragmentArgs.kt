/*
 * Reads the details screen's argument back out of a navigation Bundle. fromBundle checks that the
 * "activity" key is present and that UserActivity implements Parcelable or Serializable. It
 * rejects a null stored value, then wraps the result in the args object.
 */
package com.telrivio.wallet.ui.main.settings.safety.activities.details

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.data.activity.UserActivity
import androidx.navigation.NavArgs
import java.io.Serializable

data class ActivityDetailsFragmentArgs(
    val activity: UserActivity
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityDetailsFragmentArgs {
            // A Bundle needs a class loader that knows UserActivity before it can unmarshal a
            // custom Parcelable or Serializable value.
            bundle.classLoader = ActivityDetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("activity")) {
                throw IllegalArgumentException("Required argument \"activity\" is missing and does not have an android:defaultValue")
            }
            // Mirrors the check in ActivitiesFragmentDirections, which wrote this value under the
            // same key.
            if (!Parcelable::class.java.isAssignableFrom(UserActivity::class.java)
                && !Serializable::class.java.isAssignableFrom(UserActivity::class.java)
            ) {
                throw UnsupportedOperationException(UserActivity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // If the stored value is not a UserActivity, this cast throws ClassCastException
            // instead of returning null.
            @Suppress("DEPRECATION")
            val activity = bundle.get("activity") as UserActivity?
                ?: throw IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.")
            return ActivityDetailsFragmentArgs(activity)
        }
    }
}
