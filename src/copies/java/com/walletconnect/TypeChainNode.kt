/*
 * Immutable singly linked chain of type descriptors, where a null node ends the chain.
 */
package com.walletconnect

class TypeChainNode(
    val type: TypeDescriptor,
    val node: TypeChainNode?
)
