/*
 * Compose content lambda that emits a clickable surface box and runs the given content inside it.
 * Invoking it calls Content, which may skip when the composer allows. Otherwise it chains
 * modifiers into a surface and a click wrapper, builds a measure policy for the alignment, creates
 * or reuses a layout node, and writes the node's policy, locals and key hash. It then materializes
 * the modifier and runs content. The two branches differ only in how the surface color and width
 * are derived.
 */
package com.walletconnect

import androidx.compose.material.MinimumInteractiveModifier

// Variant 0 builds the Material surface box, variant 1 the Material3 one.
class SurfaceContentLambda private constructor(

    private val variant: Int,

    private val modifier: Modifier2,

    private val shape: ShaderSource,

    private val color: Long,

    private val elevation: Float,

    private val width: Float,

    private val interactionSource: ResponseSink,

    private val enabled: Boolean,

    private val onClick: () -> Unit,

    private val content: (ComposerHandle, Int) -> Unit
) : (ComposerHandle, Int) -> Unit {

    /**
     * Puts width before interactionSource and selects variant 0.
     */
    constructor(
        modifier: Modifier2,
        shape: ShaderSource,
        color: Long,
        elevation: Float,
        width: Float,
        interactionSource: ResponseSink,
        enabled: Boolean,
        onClick: () -> Unit,
        content: (ComposerHandle, Int) -> Unit
    ) : this(0, modifier, shape, color, elevation, width, interactionSource, enabled, onClick, content)

    /**
     * Takes width after onClick and content as ComposableContent, and selects variant 1.
     */
    constructor(
        modifier: Modifier2,
        shape: ShaderSource,
        color: Long,
        elevation: Float,
        interactionSource: ResponseSink,
        enabled: Boolean,
        onClick: () -> Unit,
        width: Float,
        content: ComposableContent
    ) : this(1, modifier, shape, color, elevation, width, interactionSource, enabled, onClick, content)

    override fun invoke(p0: ComposerHandle, p1: Int) {
        Content(p0, p1)
    }

    fun Content(pe: ComposerHandle, i: Int) {
        val zero = 0
        val alignment = ComposeColors.alignment
        when (variant) {
            0 -> {
                // Skipping is tried only when the masked flags equal 2: i = 2 gives 2 and 0xb = 2
                // and may skip, while i = 3 gives 3 and composes.
                if ((i and 0xb) == 2) {
                    val skipComposer = pe as ComposerHandleImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val interactiveLocal = YtStyle.local
                // The minimum interactive size modifier is appended after the caller's modifier,
                // so the caller's modifiers come first in the chain.
                val minimumSizeModifier = modifier.then(MinimumInteractiveModifier.b)
                // The surface color comes from colorAtElevation, using the value consumed from
                // ElevationOverlayLocals, and width is passed unconverted.
                val overlayLocal = ElevationOverlayLocals.current
                val impl = pe as ComposerHandleImpl
                // The surface modifier is then wrapped with the interaction source, an indication,
                // the enabled flag and onClick; null and 24 are passed through as they stand.
                val surfaceModifier = androidx.compose.foundation.a.i(
                    ComposeSurfaceCard.surface(
                        minimumSizeModifier,
                        shape,
                        ComposeSurfaceCard.colorAtElevation(color, impl.consume(overlayLocal), elevation, impl),
                        width
                    ),
                    interactionSource,
                    AnimationNone.rememberIndication(false, 0.0f, impl, 0, 7),
                    enabled,
                    null,
                    onClick,
                    24
                )
                val measurePolicy = NullChecks.rememberMeasurePolicy(
                    impl,
                    733328855,
                    alignment,
                    true,
                    impl,
                    -1323940314
                )
                val keyHash = impl.keyHash
                val locals = impl.currentLocals()
                val nodeFactory = ComposeNodeSetters.nodeFactory
                val materializer = androidx.compose.ui.layout.a.j(surfaceModifier)
                // Any other applier type makes invalidApplier run and then throws, so no node is
                // emitted.
                if (impl.applier !is ApplierMarker) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // A new node is created only while inserting; during recomposition the existing
                // node is reused.
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, locals, ComposeNodeSetters.setLocals)
                val keyHashSetter = ComposeNodeSetters.setKeyHash
                // The key hash is written only on first insertion or when it differs from the
                // remembered value, which avoids a redundant update.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    BaseActivity.updateKeyHash(keyHash, impl, keyHash, keyHashSetter)
                }
                NullChecks.invokeMaterializer(impl, materializer, impl, zero, 2058660585)
                // Content runs after the modifier is materialized, so it composes inside this
                // node.
                content.invoke(impl, zero)
                // These four closings, the second marked true, balance the groups and the node
                // opened above; their count and order must match.
                impl.endGroup(false)
                impl.endGroup(true)
                impl.endGroup(false)
                impl.endGroup(false)
                return
            }

            else -> {
                // Here the mask is 3: i = 6 gives 6 and 3 = 2, so skipping is checked, while i = 5
                // gives 1 and composes.
                if ((i and 3) == 2) {
                    val skipComposer = pe as ComposerHandleImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val interactiveLocal = YtStyle2.local
                val minimumSizeModifier = modifier.then(androidx.compose.material3.MinimumInteractiveModifier.b)
                // Unlike variant 0, the color is derived without an overlay local, and width is
                // converted to pixels with the consumed density.
                val surfaceColor = ComposeColorsKt.colorAtElevation(color, elevation, pe)
                val densityLocal = DensityLocals.current
                val impl = pe as ComposerHandleImpl
                val surfaceModifier = androidx.compose.foundation.a.i(
                    ComposeColorsKt.surface(
                        minimumSizeModifier,
                        shape,
                        surfaceColor,
                        impl.consume(densityLocal).toPx(width)
                    ),
                    interactionSource,
                    AnimationNone.rememberIndication(false, 0.0f, impl, 0, 7),
                    enabled,
                    null,
                    onClick,
                    24
                )
                val measurePolicy = NullChecks.rememberMeasurePolicy(
                    impl,
                    733328855,
                    alignment,
                    true,
                    impl,
                    -1323940314
                )
                val keyHash = impl.keyHash
                val locals = impl.currentLocals()
                val nodeFactory = ComposeNodeSetters.nodeFactory
                val materializer = androidx.compose.ui.layout.a.j(surfaceModifier)
                if (impl.applier !is ApplierMarker) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, locals, ComposeNodeSetters.setLocals)
                val keyHashSetter = ComposeNodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    BaseActivity.updateKeyHash(keyHash, impl, keyHash, keyHashSetter)
                }
                NullChecks.invokeMaterializer(impl, materializer, impl, zero, 2058660585)
                content.invoke(impl, zero)
                impl.endGroup(false)
                impl.endGroup(true)
                impl.endGroup(false)
                impl.endGroup(false)
                return
            }
        }
    }
}
