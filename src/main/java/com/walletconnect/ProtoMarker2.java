/*
 * Marker interface that extends ProtoMarker and declares no members of its own.
 */
package com.walletconnect;

public interface ProtoMarker2 extends ProtoMarker {}
