/*
 * Interface that extends SourceBase and adds no members of its own.
 */
package com.walletconnect;

public interface TrackableSource extends SourceBase {
}
