/*
 * Counts how many items a subscriber has requested, keeping the count in the inherited atomic
 * long, and detaches the subscriber from its registry when cancelled. Both request and cancel
 * update the count atomically, so they can race from different threads.
 */
package com.walletconnect;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureSubscription extends AtomicLong implements FlowSubscription {
   public final FlowSubscriber     subscriber;
   public final SubscriberRegistry parent;

   public BackpressureSubscription(FlowSubscriber subscriber, SubscriberRegistry parent) {
      this.subscriber = subscriber;
      this.parent = parent;
   }

   @Override
   public final void cancel() {
      // getAndSet lets only the first cancel remove this from the parent; later calls find
      // MIN_VALUE already stored.
      if (this.getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
         this.parent.remove(this);
      }

   }

   @Override
   public final void request(long n) {
      // Amounts that fail validate, such as zero or negatives, leave the count unchanged.
      if (SubscriptionHelper.validate(n)) {
         // Long.MIN_VALUE marks a cancelled subscription; requests saturate at Long.MAX_VALUE.
         long current;
         long next;
         do {
            current = this.get();
            if (current == Long.MIN_VALUE) {
               return;
            }

            next = Long.MAX_VALUE;
            if (current == Long.MAX_VALUE) {
               return;
            }

            long sum = current + n;
            // An overflowing sum turns negative, so next stays Long.MAX_VALUE; e.g. current =
            // Long.MAX_VALUE - 1 and n = 5 stores Long.MAX_VALUE.
            if (sum >= 0L) {
               next = sum;
            }
         } while (!this.compareAndSet(current, next));
      }
   }
}
