/*
 * Configures renderer options in place: EmptyCoinSet as excluded annotation classes,
 * ClassifierNameRenderer for classifier names, and only non-synthesized parameter names rendered.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy

internal object RendererOptionsConfigurer : (RendererOptions) -> Unit {
    override fun invoke(rendererOptions: RendererOptions) {
        rendererOptions.excludedAnnotationClasses = EmptyCoinSet
        rendererOptions.classifierNamePolicy = ClassifierNameRenderer
        rendererOptions.parameterNameRenderingPolicy = ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED
    }
}
