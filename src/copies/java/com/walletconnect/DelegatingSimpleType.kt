/*
 * Base for a simple type that forwards its scope, arguments, attributes, constructor and
 * nullability to a wrapped delegate. Both refine entry points go through refineTypeWith, which
 * refines the delegate and wraps the result with replaceDelegate. Only attributes and nullability
 * stay open for subclasses to override.
 */
package com.walletconnect

abstract class DelegatingSimpleType : SimpleType() {

    abstract val delegate: SimpleType

    abstract fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType

    override fun refineResolved(kotlinTypeRefiner: KotlinTypeRefiner): ResolvedType =
        refineTypeWith(kotlinTypeRefiner)

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): BaseType =
        refineTypeWith(kotlinTypeRefiner)

    /**
     * The cast throws ClassCastException if the refiner returns something other than a SimpleType
     * for the delegate.
     */
    open fun refineTypeWith(kotlinTypeRefiner: KotlinTypeRefiner): SimpleType =
        replaceDelegate(kotlinTypeRefiner.refineType(delegate) as SimpleType)

    final override fun getMemberScope(): MemberScope = delegate.getMemberScope()

    final override fun getArguments(): List<TypeProjection> = delegate.getArguments()

    override fun getAttributes(): AttributeList = delegate.getAttributes()

    final override fun getConstructor(): TypeConstructor = delegate.getConstructor()

    override fun isMarkedNullable(): Boolean = delegate.isMarkedNullable()
}
