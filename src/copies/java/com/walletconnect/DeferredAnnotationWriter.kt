package com.walletconnect

import java.util.ArrayList

// Forwards every visit to the delegate; on finish, stores the collected value under the name.
class DeferredAnnotationWriter(
    val delegate: ArgumentCollector,
    val owner: ArgumentCollector,
    val name: CallableName,
    val values: ArrayList<ArgumentValue>
) : ArgumentVisitor by delegate {
    override fun finish() {
        // The delegate finishes before values is joined and stored under name for the owner.
        delegate.finish()
        owner.putArgument(name, TypedValueHolder(CollectionJoiner.single(values) as ArgumentValue))
    }
}
