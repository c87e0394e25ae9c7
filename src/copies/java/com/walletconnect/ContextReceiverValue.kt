/*
 * Wraps either a class descriptor or a declaration descriptor as a receiver value, recording which
 * one in kind so toString can cast it back; the given type goes to the superclass.
 */
package com.walletconnect

/**
 * Receiver value that carries either a class descriptor or a declaration descriptor.
 */
class ContextReceiverValue : ReceiverValue, ContextReceiver {

    /**
     * 0 when built from a ClassDescriptor and 1 from a DeclarationDescriptor; toString treats any
     * value other than 0 as the declaration case.
     */
    val kind: Int
    val descriptor: Any

    val origin: CallableName?

    constructor(
        classDescriptor: ClassDescriptor,
        type: ContinuationWrapper,
        origin: CallableName?
    ) : super(type) {
        this.kind = 0
        this.descriptor = classDescriptor
        this.origin = origin
    }

    constructor(
        declarationDescriptor: DeclarationDescriptor,
        type: ContinuationWrapper,
        origin: CallableName?
    ) : super(type) {
        this.kind = 1
        this.descriptor = declarationDescriptor
        this.origin = origin
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "$type: Ctx { ${descriptor as ClassDescriptor} }"
            else -> "Cxt { ${descriptor as DeclarationDescriptor} }"
        }
    }
}
