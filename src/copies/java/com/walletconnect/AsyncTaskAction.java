/*
 * Packages one call on the connector's measurement service as a task: clearing a conditional user
 * property, fetching conditional user properties into a callback, or reporting the current screen
 * for an activity. The generic constructor takes the kind as a number, while the activity
 * constructor fixes it at 2. execute reads connector.service only when it runs and throws if it is
 * still null at that point.
 */
package com.walletconnect;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Runs one of three measurement service calls, selected by {@code kind}.
 */
public final class AsyncTaskAction extends TaskBase {
  public final String name;

  public final ConnectorHost connector;

  public final String origin;

  public final Object payload;

  public final int kind;

  /**
   * The payload casts in execute depend on kind: 0 needs a Bundle, 1 a ResultCallback, and any
   * other value an Activity. A mismatch shows up as a ClassCastException only when execute or
   * cleanup runs.
   */
  public AsyncTaskAction(ConnectorHost analyticsConnectorImpl, String name, String origin,
      Object obj, int kind) {
    super(analyticsConnectorImpl, true);
    this.kind = kind;
    connector = analyticsConnectorImpl;
    this.name = name;
    this.origin = origin;
    payload = obj;
  }

  @Override
  public final void cleanup() {
    switch (this.kind)
    {
      // Only kind 1 has a waiting callback, and that callback receives null here.
      case 1:
        ((ResultCallback)this.payload).onResult(null);
        break;
      default:
        break;
    }
  }

  @Override
  public final void execute() {
    switch (this.kind)
    {
      case 0:
        MeasurementService service = Preconditions.checkNotNull(this.connector.service);
        service.clearConditionalUserProperty(this.name, this.origin, (Bundle)this.payload);
        break;
      case 1:
        ((MeasurementService)Preconditions.checkNotNull((MeasurementService)this.connector.service)).getConditionalUserProperties(this.name, this.origin, (ResultCallback)this.payload);
        break;
      default:
        ((MeasurementService)Preconditions.checkNotNull((MeasurementService)this.connector.service)).setCurrentScreen(new ActivityWrapper((Activity)this.payload), this.name, this.origin, this.flag);
        break;
    }
    
  }
  
  public AsyncTaskAction(ConnectorHost connectorHost, Activity activity, String name, String origin) {
    super(connectorHost, true);
    this.kind = 2;
    this.connector = connectorHost;
    this.payload = activity;
    this.name = name;
    this.origin = origin;
  }
}
