/*
 * One class serving three roles, with kind and the constructor used deciding how its four shared
 * fields are read. schedule hands a Callable (kind 1) or a Runnable (any other kind) from payload
 * to the owner's executor, delayed by delayMillis in the TimeUnit held in extra. apply records
 * owner, payload, delay and extra as a tracking entry, and execute updates the event store of an
 * EventUploader owner.
 */
package com.walletconnect;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements Task, ScheduledTaskFactory, ComponentFilter {
    public final int kind;

    public final Object owner;

    public final Object payload;

    public final long delayMillis;

    public final Object extra;

    /**
     * Sets kind 0 and fills owner, payload and extra with the uploader, event ids and upload
     * target that execute expects.
     */
    public ScheduledTask(EventUploader m, Iterable iterable, UploadTarget disposable, long l) {
      kind = 0;
        this.owner = m;
        this.payload = iterable;
        this.extra = disposable;
        this.delayMillis = l;
    }

    public ScheduledTask(Object owner, Object runnable, long delayMillis, Object unit, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.payload = runnable;
        this.delayMillis = delayMillis;
        this.extra = unit;
    }

    @Override
    public final ScheduledFuture schedule(ValueHolder4 callback) {
        switch (this.kind) {
            case 1: {
                DelegatingScheduler gVar = (DelegatingScheduler) this.owner;
                return (gVar).executor.schedule(new ScheduledCallableTask(gVar, (Callable) this.payload, callback), this.delayMillis, (TimeUnit) this.extra);
            }

            default: {
                DelegatingScheduler gVar = (DelegatingScheduler) this.owner;
                return (gVar).executor.schedule(new ScheduledRunnableTask(gVar, (Runnable) this.payload, callback, 2), this.delayMillis, (TimeUnit) this.extra);
            }


        }
    }

    @Override
    public final void apply(DependencyProvider provider) {

        ((TrackableStore) (TrackableMarker) provider.get())
                .record((String) this.owner, (String) this.payload, this.delayMillis, (TrackPayload) this.extra);
    }

    @Override
    public final Object execute() {
        EventUploader m = (EventUploader) this.owner;
        EventStore store = (EventStore) m.eventStore;
        Iterable iterable = (Iterable) this.payload;
        // The Iterable is iterated twice, here and in toIdList, so it must support repeated
        // iteration; an empty one skips the attempt-count update.
        if (iterable.iterator().hasNext()) {
            String sb = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + EventStore.toIdList(iterable);
            store.runInTransaction(new StoreOperation(6, store, sb, "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name"));
        }
        // Runs whether or not any ids were given: the next request time is the clock's time plus
        // delayMillis, so 1000 plus a delay of 500 gives 1500.
        store.runInTransaction(new NextRequestUpdate(((WallClock) m.clock).getTime() + this.delayMillis, (UploadTarget) this.extra));
        return null;
    }

}
