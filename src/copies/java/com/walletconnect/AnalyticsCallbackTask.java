/*
 * Runs one of five measurement-service queries, picked by an integer kind, and passes the answer
 * to a ValueReceiver. execute sends the query to the client's measurementService. onError answers
 * the same receiver with null, so whoever waits on the receiver gets a reply on either path.
 */
package com.walletconnect;

import com.google.android.gms.common.internal.Preconditions;

public final class AnalyticsCallbackTask extends MeasurementTask {
    /**
     * Values 0 to 3 pick the app id, cached instance id, event id and screen name. Any other value
     * takes the default branch, which asks for the screen class.
     */
    public final int kind;
    public final ValueReceiver receiver;
    public final MeasurementClient service;

    public AnalyticsCallbackTask(MeasurementClient client, ValueReceiver valueReceiver, int i) {
        super(client, true);
        this.kind = i;
        this.service = client;
        this.receiver = valueReceiver;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                // checkNotNull throws when measurementService is unset, so execute must not run
                // before the service is bound.
                Preconditions.checkNotNull(this.service.measurementService).getGmpAppId(this.receiver);
                break;
            case 1:
                Preconditions.checkNotNull(this.service.measurementService).getCachedAppInstanceId(this.receiver);
                break;
            case 2:
                Preconditions.checkNotNull(this.service.measurementService).generateEventId(this.receiver);
                break;
            case 3:
                Preconditions.checkNotNull(this.service.measurementService).getCurrentScreenName(this.receiver);
                break;
            default:
                Preconditions.checkNotNull(this.service.measurementService).getCurrentScreenClass(this.receiver);
                break;
        }
    }

    @Override
    public final void onError() {
        ValueReceiver valueReceiver = this.receiver;
        switch (this.kind) {
            case 0:
                valueReceiver.send(null);
                break;
            case 1:
                valueReceiver.send(null);
                break;
            case 2:
                valueReceiver.send(null);
                break;
            case 3:
                valueReceiver.send(null);
                break;
            default:
                valueReceiver.send(null);
                break;
        }
    }
}
