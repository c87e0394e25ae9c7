/*
 * Function reference that deletes one row by id from an event database, picking the table by kind:
 * 0 uses events, 1 uses identifys, and any other kind uses identify_interceptor.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventRemovalReference extends FunctionReference implements Function1 {
    public final int kind;

    public EventRemovalReference(int i, EventDatabase database) {
        // Kind 0 is reported as removeEvent, 1 as removeIdentify and 2 as
        // removeInterceptedIdentify; each signature takes one long and returns void.
        super(1, database, EventDatabase.class, i == 1 ? "removeIdentify" : i == 2 ? "removeInterceptedIdentify" : "removeEvent", i == 1 ? "removeIdentify(J)V" : i == 2 ? "removeInterceptedIdentify(J)V" : "removeEvent(J)V");
        this.kind = i;
    }

    private final void removeIdentify(long j) {
        EventDatabase database = (EventDatabase) this.receiver;
        // Holding the database's monitor keeps each delete from interleaving with other code
        // synchronized on that database.
        synchronized (database) {
            database.deleteRow(j, "identifys");
        }
    }

    private final void removeInterceptedIdentify(long j) {
        EventDatabase database = (EventDatabase) this.receiver;
        synchronized (database) {
            // Below version 4 the delete is skipped and the call does nothing.
            if (database.currentVersion >= 4) {
                database.deleteRow(j, "identify_interceptor");
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        removeEntry(((Number) obj).longValue());
        return Unit.INSTANCE;
    }

    public final void removeEntry(long j) {
        switch (this.kind) {
            case 0:
                EventDatabase database = (EventDatabase) this.receiver;
                synchronized (database) {
                    database.deleteRow(j, "events");
                }
                return;
            case 1:
                removeIdentify(j);
                return;
            default:
                removeInterceptedIdentify(j);
                return;
        }
    }
}
