/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package com.walletconnect;

public abstract class ScanResultBase {}
