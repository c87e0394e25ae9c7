/*
 * An empty abstract base class that declares no state or members of its own.
 */
package com.walletconnect

abstract class DescriptorHolderBase
