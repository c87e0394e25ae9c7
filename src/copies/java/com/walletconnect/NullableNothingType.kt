/*
 * An annotation value built with null whose type is the module's built-in Nothing type, made
 * nullable.
 */
package com.walletconnect

class NullableNothingType : AnnotationValue(null) {

    override fun getType(module: PackageFragmentProvider): ContinuationWrapper {
        val type = module.builtIns.nothingType.makeNullableAsSpecified(true)
        if (type == null) {
            BuiltInTypes.reportNull(49)
            throw NullPointerException()
        }
        return type
    }
}
