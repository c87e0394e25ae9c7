/*
 * Holds a ClassDescriptor inside a DescriptorHolderBase, exposed to Java as a plain field.
 */
package com.walletconnect

class DescriptorWrapper(@JvmField val descriptor: ClassDescriptor) : DescriptorHolderBase()
