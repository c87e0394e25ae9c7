/*
 * Makes cancellation one-shot and delivers it to a registered listener and to a platform
 * CancellationSignal. A listener registered after cancellation is called at once, and registering
 * blocks while a cancel is still delivering, so the listener is never swapped during a
 * notification.
 */
package com.walletconnect;

import androidx.core.os.CancellationSignal.OnCancelListener;
import android.os.CancellationSignal;

public final class CancellationHelper {
   public boolean cancelled;
   public OnCancelListener listener;
   public CancellationSignal cancellationSignal;
   public boolean inProgress;

   public final void cancel() {
      OnCancelListener listener;
      CancellationSignal signal;
      synchronized (this) {
         if (this.cancelled) {
            return;
         }

         this.cancelled = true;
         this.inProgress = true;
         // The listener and signal are copied under the lock and called outside it, so their
         // callbacks never run while holding this monitor.
         listener = this.listener;
         signal = this.cancellationSignal;
      }

      try {
         if (listener != null) {
            listener.onCancel();
         }

         if (signal != null) {
            signal.cancel();
         }
      } finally {
         // Runs even if a callback throws, so threads waiting in setOnCancelListener are always
         // woken.
         synchronized (this) {
            this.inProgress = false;
            this.notifyAll();
         }
      }
   }

   public final void setOnCancelListener(OnCancelListener listener) {
      synchronized (this) {
         // Wait until a running cancel() has finished notifying.
         while (this.inProgress) {
            try {
               this.wait();
            } catch (InterruptedException e) {
            }
         }

         if (this.listener == listener) {
            return;
         }

         this.listener = listener;
         if (!this.cancelled || listener == null) {
            return;
         }
      }

      // Called outside the lock, only when cancellation already happened and the listener is new
      // and non-null.
      listener.onCancel();
   }
}
