/*
 * An empty abstract base that lets subclasses implement Marker without adding any members.
 */
package com.walletconnect;

public abstract class BaseMarkerSupport implements Marker {
}
