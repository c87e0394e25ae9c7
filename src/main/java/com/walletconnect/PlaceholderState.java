/*
 * A final StateHolderBase subclass that adds no members of its own.
 */
package com.walletconnect;

public final class PlaceholderState extends StateHolderBase {
}
