/*
 * Interface that only extends ParentMarker and adds no methods.
 */
package com.walletconnect;

public interface SessionMarker extends ParentMarker {
}
