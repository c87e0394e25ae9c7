/*
 * Member-less annotation; default retention keeps it out of runtime reflection.
 */
package com.walletconnect;

public @interface OptInMarker {
}
