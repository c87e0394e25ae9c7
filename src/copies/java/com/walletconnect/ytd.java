/*
 * Singleton z28 encoder. Its static block declares three named fields, logEventKey, eventCount and
 * inferenceDurationStats, in a chain. Each field is paired with a gl(4) descriptor whose d is set
 * to 1, 2 and 3 in turn.
 */
package com.walletconnect;

public final class ytd implements z28 {
    public static final ytd a = new ytd();

    static {
        vjc logEventKeyField = oa4.a("logEventKey");
        gl logEventKeyTag = new gl(4);
        // Each d value gives the field its position, from 1 upward.
        logEventKeyTag.d = 1;
        vjc eventCountField = mpa.t(logEventKeyTag, logEventKeyField, "eventCount");
        gl eventCountTag = new gl(4);
        eventCountTag.d = 2;
        vjc durationStatsField = mpa.t(eventCountTag, eventCountField, "inferenceDurationStats");
        gl durationStatsTag = new gl(4);
        durationStatsTag.d = 3;
        mpa.z(durationStatsTag, durationStatsField);
    }

    @Override
    public final void a(Object value, Object context) {
        g01.v(value);
        a38 encoderContext = (a38) context;
        throw null;
    }
}
