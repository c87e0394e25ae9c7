/*
 * Scheduled task with two behaviours chosen by taskType. Type 0 disconnects the client when
 * client.F() returns true. Any other type only logs that queued work has waited a long time.
 */
package com.walletconnect;

public final class ServiceTimeoutTask extends kld {
    public final int taskType;
    public final fme client;

    public ServiceTimeoutTask(fme service, yae scheduler, int taskType) {
        super(scheduler);
        this.taskType = taskType;
        this.client = service;
    }

    @Override
    public final void b() {
        int type = this.taskType;
        fme client = this.client;
        switch (type) {
            case 0:
                // z is called on every type 0 run, before the F check decides whether to
                // disconnect.
                client.z();
                if (client.F()) {
                    p1e logger = ((v7e) client.d).X;
                    // v7e.k is called on the logger before it is used, on both branches.
                    v7e.k(logger);
                    logger.H0.b("Inactivity, disconnecting from the service");
                    client.P();
                }
                return;
            default:
                p1e logger = ((v7e) client.d).X;
                v7e.k(logger);
                logger.X.b("Tasks have been queued for a long time");
                return;
        }
    }
}
