package com.walletconnect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PingTracker {
  public static final Logger LOGGER = Logger.getLogger(PingTracker.class.getName());
  public final long pingId;
  public final ElapsedTimer ticker;
  public LinkedHashMap<PingListener, Executor> callbacks = new LinkedHashMap<>();
  public long pongNanos;
  public boolean closed;
  public Throwable failure;

  public PingTracker(long pingId, ElapsedTimer ticker) {
    this.pingId = pingId;
    this.ticker = ticker;
  }

  /**
   * Registers a callback to be run when the ping operation completes. If the ping operation is
   * already completed, the callback will be scheduled immediately. Otherwise, it will be scheduled
   * when the operation completes.
   *
   * @param callback the callback to invoke
   * @param executor the executor to be used for the callback
   */
  public final void addCallback(PingListener callback, Executor executor) {
    Runnable runnable;
    synchronized (this) {
      if (!closed) {
        callbacks.put(callback, executor);
        return;
      }
      Throwable failure = this.failure;
      if (failure != null) {
        runnable =
            new io.grpc.internal.d(callback, failure, 0);
      } else {
        runnable =
            new PingSuccessTask(callback, pongNanos, 0);
      }
    }
    executeCallback(callback, executor, runnable);
  }

  public final void finish() {
    long pongNanos;
    LinkedHashMap<PingListener, Executor> callbacks;
    synchronized (this) {
      if (closed) {
        return;
      }
      closed = true;
      pongNanos = ticker.elapsed(TimeUnit.NANOSECONDS);
      this.pongNanos = pongNanos;
      callbacks = this.callbacks;
      this.callbacks = null;
    }
    for (Map.Entry<PingListener, Executor> entry : callbacks.entrySet()) {
      executeCallback(
          entry.getKey(),
          entry.getValue(),
          new PingSuccessTask(entry.getKey(), pongNanos, 0));
    }
  }

  private static void executeCallback(
      PingListener callback, Executor executor, Runnable callbackRunnable) {
    try {
      executor.execute(callbackRunnable);
    } catch (Throwable t) {
      LOGGER.log(Level.SEVERE, "Failed to execute PingCallback", t);
    }
  }
}
