/*
 * Descriptor holding only the internal name string given at construction.
 */
package com.walletconnect

internal class InternalName(val internalName: String) : DescriptorBase() {
}
