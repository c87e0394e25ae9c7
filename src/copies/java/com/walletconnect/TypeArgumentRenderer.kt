/*
 * Renders a value to text through the renderer, chosen by kind. Kind 0 gives "*" for a star
 * projection, the bare type when invariant, or the projection kind then the type. Kind 1 renders a
 * declaration, and any other kind renders a type.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.types.Variance

class TypeArgumentRenderer(val renderer: DescriptorRenderer, val kind: Int) : Digest1x8(1), OneArgFunction {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val ecc = value as AnnotationValue
            if (ecc.isStarProjection()) {
                "*"
            } else {
                val s = renderer.renderType(ecc.type)
                if (ecc.projectionKind() == Variance.INVARIANT) {
                    s
                } else {
                    "${ecc.projectionKind()} $s"
                }
            }
        }
        1 -> {
            val kj = value as DeclarationItem
            renderer.renderDeclaration(kj)
        }
        else -> renderer.renderType(value as ContinuationWrapper)
    }
}
