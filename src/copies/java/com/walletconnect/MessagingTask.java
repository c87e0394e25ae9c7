/*
 * Runnable that does one of two jobs on a FirebaseMessaging instance, chosen by taskId. Case 0
 * runs a guarded check that may end in f(0L). Any other value reads the notification delegation
 * setting, but only while the proxy_notification_initialized preference is still false.
 */
package com.walletconnect;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTask implements Runnable {
    public final int taskId;
    public final FirebaseMessaging messaging;


    public MessagingTask(FirebaseMessaging firebaseMessaging, int i) {
        this.taskId = i;
        this.messaging = firebaseMessaging;

    }


    @Override
    public final void run() {
        int i = this.taskId;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (i) {
            case 0:
                MessagingState state = FirebaseMessaging.k;
                // Both checks must pass before the lock is taken. Flag i is then tested while
                // holding the instance's monitor, so the test and the f(0L) call happen together
                // under that lock.
                if (firebaseMessaging.e.i()) {
                    if (firebaseMessaging.g(firebaseMessaging.d())) {
                        synchronized (firebaseMessaging) {
                            if (!firebaseMessaging.i) {
                                firebaseMessaging.f(0L);
                            }
                        }
                    }
                }
                return;
            default:
                Context context = firebaseMessaging.b;
                // Falls back to the given context when it has no application context; mode 0 is
                // Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = (context.getApplicationContext() == null ? context : context.getApplicationContext()).getSharedPreferences("com.google.firebase.messaging", 0);
                if (!sharedPreferences.getBoolean("proxy_notification_initialized", false)) {
                    TaskExecutor executor = new TaskExecutor(10);
                    // Delegation defaults to enabled. Only an explicit manifest meta-data boolean
                    // can turn it off; a missing package, PackageManager, ApplicationInfo or
                    // metaData bundle leaves it true.
                    boolean z = true;
                    try {
                        Context applicationContext = context.getApplicationContext();
                        PackageManager packageManager = applicationContext.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, which is needed for
                            // metaData to be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle bundle = applicationInfo.metaData;
                                if (bundle != null) {
                                    if (bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                        z = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                    }
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    // Below Android Q no delegation work is queued. On Q and later,
                    // NotificationDelegationTask runs on the executor with the context, the flag
                    // and a fresh TaskCompletion.
                    if (!PlatformVersion.isAtLeastQ()) {
                        TaskResults.forValue(null);
                    } else {
                        TaskCompletion completion = new TaskCompletion();
                        executor.execute(new NotificationDelegationTask(context, z, completion));
                    }
                }
                return;
        }
    }
}
