/*
 * Holds one reported event: a timestamp, a type string, app and device parts and an optional log,
 * all in final fields, with value-based equals, hashCode and toString. Both equals and hashCode
 * treat log as nullable, while type, app and device are dereferenced directly and so must be
 * non-null.
 */
package com.walletconnect;

public final class AnalyticsEvent3 extends ReportEvent {
    public final long timestamp;
    public final String type;
    public final ReportEventApp app;
    public final ReportEventDevice device;
    public final ReportEventLog log;

    public AnalyticsEvent3(long timestamp, String type, ReportEventApp app, ReportEventDevice device, ReportEventLog log) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReportEvent) {
            AnalyticsEvent3 other = (AnalyticsEvent3) obj;
            // Timestamp, type, app and device must all match before log is compared below.
            if (this.timestamp == other.timestamp && this.type.equals(other.type) && this.app.equals(other.app) && this.device.equals(other.device)) {
                ReportEventLog log = this.log;
                if (log == null) {
                    if (other.log == null) {
                        return true;
                    }
                } else if (log.equals(other.log)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }


    @Override
    public final int hashCode() {
        long j = this.timestamp;
        // Each field is xored in and multiplied by 1000003 in turn, after the long timestamp is
        // folded to an int by xoring its high and low halves.
        int hashCode = (((((((((((((int) ((j >>> 32) ^ j)) ^ 1000003) * 1000003) ^ this.type.hashCode()) * 1000003)) ^ this.app.hashCode()) * 1000003)) ^ this.device.hashCode()) * 1000003)) ^ 0;
        ReportEventLog log = this.log;
        // A null log adds 0, consistent with equals treating two null logs as equal.
        return hashCode ^ (log == null ? 0 : log.hashCode());
    }


    @Override
    public final String toString() {
        return "Event{timestamp=" + this.timestamp + ", type=" + this.type + ", app=" + this.app + ", device=" + this.device + ", log=" + this.log + "}";
    }
}
