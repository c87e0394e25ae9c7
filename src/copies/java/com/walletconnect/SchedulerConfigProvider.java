/*
 * Produces one of two values, selected by type. For 0 it returns a new ScheduleConfig that pairs a
 * TimeSource from source with one scheduling entry per Priority. For any other type it returns the
 * package name of a Context from source. source is read on every get call and no result is cached.
 */
package com.walletconnect;

import android.content.Context;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig$Flag;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SchedulerConfigProvider implements DependencyFactory {

    public final int type;

    public final Provider2 source;

    public SchedulerConfigProvider(Provider2 delegate, int type) {
        this.type = type;
        this.source = delegate;
    }

    @Override
    public final Object get() {

        Object result;
        switch (this.type) {

            default:
                // On this path source must yield a Context; a null package name raises
                // NullPointerException with the @Provides message instead of being returned.
                String packageName = ((Context) source.get()).getPackageName();
                result = packageName;
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                break;
            case 0: {
                // On this path source must yield a TimeSource, otherwise the cast throws
                // ClassCastException.
                TimeSource clock = (TimeSource) source.get();

                // builder.second holds the Priority-to-entry map filled below, and builder.first
                // later receives the clock.
                ValueHolder builder = new ValueHolder(19);
                final Priority priority = Priority.DEFAULT;

                // Each entry is built the same way: an IdentitySink gets flags, delta and
                // maxDelay, then build() is called. DEFAULT uses delta 30000.
                IdentitySink sink0 = new IdentitySink(23);
                Set flags0 = Collections.emptySet();
                if (flags0 == null) {
                    throw new NullPointerException("Null flags");
                }
                sink0.flags = flags0;
                sink0.delta = 30000L;
                sink0.maxDelay = 86400000L;
                ScheduleConfigValue config0 = sink0.build();
                ((Map) builder.second).put(priority, config0);

                IdentitySink sink = new IdentitySink(23);
                Set flags = Collections.emptySet();
                if (flags == null) {
                    throw new NullPointerException("Null flags");
                }
                sink.flags = flags;
                // HIGHEST gets the smallest delta, 1000, and the same maxDelay as DEFAULT.
                sink.delta = 1000L;
                sink.maxDelay = 86400000L;
                ScheduleConfigValue config = sink.build();

                ((Map) builder.second).put(Priority.HIGHEST, config);

                final Priority priority3 = Priority.VERY_LOW;

                // VERY_LOW uses 86400000 for both delta and maxDelay. It then swaps its empty flag
                // set for an unmodifiable set holding only DEVICE_IDLE, which makes it the only
                // entry that carries a flag.
                IdentitySink sink3 = new IdentitySink(23);
                Set flags3 = Collections.emptySet();
                if (flags3 == null) {
                    throw new NullPointerException("Null flags");
                }
                sink3.flags = flags3;
                sink3.delta = 86400000L;
                sink3.maxDelay = 86400000L;
                Set idleFlags = Collections.unmodifiableSet(
                        new HashSet(
                                Arrays.asList(
                                        SchedulerConfig$Flag.DEVICE_IDLE)));
                if (idleFlags == null) {
                    throw new NullPointerException("Null flags");
                }
                sink3.flags = idleFlags;
                ScheduleConfigValue config3 = sink3.build();
                ((Map) builder.second).put(priority3, config3);

                builder.first = clock;
                // The clock is stored before its null check, so a null TimeSource is reported only
                // after all three entries have been built.
                if (clock == null) {
                    throw new NullPointerException("missing required property: clock");
                }
                // The three puts must cover every Priority constant; if the enum had more values,
                // this throws IllegalStateException.
                if (((Map) builder.second).keySet().size() < Priority.values().length) {
                    throw new IllegalStateException("Not all priorities have been configured");
                }
                Map<Priority, ScheduleConfigValue> configs = (Map) builder.second;
                // Giving the builder a new HashMap detaches the filled map, so later use of the
                // builder cannot alter the map passed to ScheduleConfig.
                builder.second = new HashMap<>();
                TimeSource storedClock = (TimeSource) builder.first;
                ScheduleConfig scheduleConfig = new ScheduleConfig(storedClock, configs);
                result = scheduleConfig;
            }
        }
        return result;
    }
}
