/*
 * When a TopicSyncManager task succeeds, a topic sync starts at once, but only if the messaging
 * instance's enabled check passes, the manager has a pending operation, and no sync is already
 * scheduled.
 */
package com.walletconnect;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingSuccessListener implements TaskSuccessListener {
    public final FirebaseMessaging messaging;

    public FirebaseMessagingSuccessListener(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onSuccess(Object obj) {
        TopicSyncManager manager = (TopicSyncManager) obj;
        MessagingStore store = FirebaseMessaging.k;
        // Start a topic sync when auto-init is on and operations are pending
        if (this.messaging.e.isEnabled() && manager.operationStore.nextOperation() != null) {
            boolean syncScheduled;
            // syncScheduled is read while holding the manager's own monitor.
            synchronized (manager) {
                syncScheduled = manager.syncScheduled;
            }
            if (!syncScheduled) {
                // A delay of 0 asks for the sync to run immediately.
                manager.syncWithDelay(0L);
            }
        }
    }
}
