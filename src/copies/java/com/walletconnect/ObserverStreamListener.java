/*
 * Forwards gRPC client stream events to a call's executor: each callback wraps its data in a task
 * and posts it on context.c instead of handling it on the calling thread. Each path calls cq8.c
 * and cq8.b before the post and cq8.e in a finally block. Closing first rewrites a cancellation
 * that reached the call's deadline.
 */
package com.walletconnect;

import io.grpc.Status$Code;
import io.grpc.internal.ClientStreamListener$RpcProgress;

public final class ObserverStreamListener implements t12 {
    public ajb status;
    public final p02 context;
    public final i5e observer;

    public ObserverStreamListener(p02 call, i5e observer2) {
        context = call;
        ff1.i(observer2, "observer");
        this.observer = observer2;
    }

    @Override
    public final void a(ekb producer) {
        p02 context2 = this.context;
        ssb tag = context2.b;
        cq8.c();
        cq8.b();
        try {
            context2.c.execute(new m02(this, producer));
        } finally {
            cq8.e();
        }
    }

    @Override
    public final void b(fj7 headers) {
        p02 context2 = this.context;
        ssb tag = context2.b;
        cq8.c();
        cq8.b();
        try {
            context2.c.execute(new m02(this, headers));
        } finally {
            cq8.e();
        }
    }

    @Override
    public final void c() {
        p02 context2 = this.context;

        // For method types where the client sends one message, no ready task is posted.
        if (context2.method.a.clientSendsOneMessage()) {
            return;
        }
        cq8.c();
        cq8.b();
        try {
            context2.c.execute(new l02(this));
        } finally {
            cq8.e();
        }
    }

    @Override
    public final void d(ajb callStatus, ClientStreamListener$RpcProgress rpcProgress, fj7 trailers) {
        ssb tag = this.context.b;
        cq8.c();
        try {
            // closeWithDeadlineCheck calls cq8.b itself, so this path keeps the same c, b, e order
            // as the other callbacks.
            closeWithDeadlineCheck(callStatus, trailers);
        } finally {
            cq8.e();
        }
    }

    /**
     * Must run between the caller's cq8.c and cq8.e calls. A replaced status gets fresh fj7
     * trailers, and the details that call.j collects into an a51 are appended to its message.
     */
    public final void closeWithDeadlineCheck(ajb callStatus, fj7 trailers) {
        final p02 call = this.context;
        z03 deadline = call.i.a;
        call.f.getClass();
        if (deadline == null) {
            deadline = null;
        }

        // A cancellation at or after the deadline is reported with deadline details.
        if (callStatus.a == Status$Code.CANCELLED && deadline != null && deadline.a()) {
            final a51 insight = new a51();
            call.j.t(insight);
            callStatus = ajb.h.b("ClientCall was cancelled at or after deadline. " + insight);
            trailers = new fj7();
        }
        cq8.b();

        final n02 closeTask = new n02(this, callStatus, trailers);
        call.c.execute(closeTask);
    }
}
