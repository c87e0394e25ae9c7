/*
 * Runnable whose kind picks its job: kind 0 touches a timeout target, and any other kind cancels a
 * client call with a deadline-exceeded status. For a call, it gathers insight from the call's
 * stream, formats the deadline as signed seconds with nine fractional digits, and passes the
 * augmented status to the stream's cancel.
 */
package com.walletconnect;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeadlineExceededNotifier implements Runnable {
    public final int kind;
    public final Object target;
    public DeadlineExceededNotifier(final Object target, final long deadlineNanos, final int kind) {
        this.kind = kind;this.target = target;this.deadlineNanos = deadlineNanos;
    }
    public final long deadlineNanos;

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            // Kind 0 only null-checks the target through getClass and returns.
            case 0: {
                final TimeoutTarget timeoutTarget = (TimeoutTarget)target;
                timeoutTarget.getClass();
                return;
            }
            default: {
                final InsightCollector insight = new InsightCollector();
                final ClientCallState call = (ClientCallState)target;
                call.stream.appendTimeoutInsight(insight);
                long nanos = this.deadlineNanos;
                final long abs = Math.abs(nanos);
                final TimeUnit seconds = TimeUnit.SECONDS;
                // Splits the magnitude into whole seconds and leftover nanoseconds; for example,
                // -1500000000 gives 1 and 500000000, printed as -1.500000000s.
                final long wholeSeconds = abs / seconds.toNanos(1L);
                final long remainderNanos = Math.abs(nanos) % seconds.toNanos(1L);
                final StringBuilder sb = new StringBuilder("deadline exceeded after ");
                if (nanos < 0L) {
                    sb.append('-');
                }
                sb.append(wholeSeconds);
                // %09d pads the fraction to nine digits, so 5000000 prints as .005000000, and
                // Locale.US fixes the digit characters.
                sb.append(String.format(Locale.US, ".%09d", remainderNanos));
                sb.append("s. ");
                sb.append(insight);
                call.stream.cancel(CallOptionsHolder.DEADLINE_EXCEEDED.augmentDescription(sb.toString()));
            }
        }
    }
}
