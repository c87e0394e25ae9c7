/*
 * A function object that returns the property constant stored under a signature, or null.
 */
package com.walletconnect

object PropertyLookupLambda : (AnnotationData, MemberSignature) -> Any? {
    override fun invoke(container: AnnotationData, signature: MemberSignature): Any? = container.propertyConstants.get(signature)
}
