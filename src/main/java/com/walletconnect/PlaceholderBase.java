/*
 * Abstract subtype of ScanResultBase that adds no members.
 */
package com.walletconnect;

public abstract class PlaceholderBase extends ScanResultBase {
}
