/*
 * Static pass-throughs to Activity permission calls and to a shared-element ready callback, so
 * callers reach these platform methods through plain static calls.
 */
package com.walletconnect;

import android.app.Activity;
import android.app.SharedElementCallback;

public abstract class ActivityCompatHelper {
   /**
    * The listener must be a SharedElementCallback.OnSharedElementsReadyListener; any other object
    * makes the cast throw ClassCastException.
    */
   public static void onSharedElementsReady(Object listener) {
      ((SharedElementCallback.OnSharedElementsReadyListener) listener).onSharedElementsReady();
   }

   public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
      activity.requestPermissions(permissions, requestCode);
   }

   public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
      return activity.shouldShowRequestPermissionRationale(permission);
   }
}
