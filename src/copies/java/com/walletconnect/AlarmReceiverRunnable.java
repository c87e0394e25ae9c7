/*
 * A Runnable whose kind, fixed at construction, picks what run does: kinds 0, 1 and 2 return at
 * once, and any other kind reads a static field of the alarm scheduler's broadcast receiver.
 */
package com.walletconnect;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmReceiverRunnable implements Runnable {
    public final int kind;

    public AlarmReceiverRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                {
                    // Reading the field makes sure the receiver class is initialized.
                    int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                    return;
                }
        }
    }
}
