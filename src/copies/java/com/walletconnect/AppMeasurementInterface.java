/*
 * Binder interface (it extends IInterface) that lists measurement calls: consent settings, events,
 * user identifiers, conditional user properties, default event parameters, ad unit exposure and
 * analytics reset. Most calls carry an AppInfo for the calling app. Only the methods that return a
 * value declare RemoteException; none of the void methods declares a checked exception.
 */
package com.walletconnect;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AppMeasurementInterface extends IInterface {
    void setConsentSettings(ConsentSettings consent, AppInfo appInfo);

    void logEvent(EventParcel event, AppInfo appInfo);

    /**
     * Unlike logEvent, this takes a raw timestamp and three strings instead of an EventParcel and
     * an AppInfo.
     */
    void logEventAtTime(long timestamp, String first, String second, String third);

    void setUserIdentifier(AppInfo appInfo);

    void setConditionalUserProperty(Bundle bundle, AppInfo appInfo);

    void beginAdUnitExposure(AppInfo appInfo);

    void setDefaultEventParameters(EventParameters parameters, AppInfo appInfo);

    void resetAnalyticsData(AppInfo appInfo);

    void endAdUnitExposure(AppInfo appInfo);

    String getAppInstanceId(AppInfo appInfo) throws RemoteException;

    List getConditionalUserPropertiesInRange(String first, String second, String third) throws RemoteException;

    List getConditionalUserProperties(String first, String second, AppInfo appInfo) throws RemoteException;

    List getUserPropertiesForApp(String first, String second, boolean flag, AppInfo appInfo) throws RemoteException;

    List getUserProperties(String first, String second, String third, boolean flag) throws RemoteException;

    byte[] getEventBytes(EventParcel event, String appId) throws RemoteException;

}
