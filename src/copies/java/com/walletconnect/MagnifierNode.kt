/*
 * Manages a platform magnifier for a UI node. onPositioned stores the node's root offset in
 * sizeState, and updateMagnifier adds that offset to the caller's source and magnifier centers
 * before moving the magnifier. recreateMagnifier rebuilds the magnifier through magnifierFactory
 * from the current settings. notifySizeChanged compares the magnifier's packed size with the
 * cached one and calls onSizeChanged only when they differ. Each of these three methods returns
 * early while the magnifier, anchorView or density it reads is null.
 */
package com.walletconnect

import android.view.View
import kotlinx.coroutines.launch

class MagnifierNode(

    var sourceCenter: Density.() -> Offset,

    var magnifierCenter: (Density.() -> Offset)?,

    var onSizeChanged: ((DpSize) -> Unit)?,

    var zoom: Float,

    var clipping: Boolean,

    var size: Long,

    var elevation: Float,

    var cornerRadius: Float,

    var interactive: Boolean,
    var magnifierFactory: MagnifierFactory,
) : FocusNode(),
    PointerInputModifier2,
    DrawScope3,
    CallbackSink,
    SelectionUpdateListener,
    MutableRef {
    /**
     * recreateMagnifier needs this and density to be non-null before it builds anything.
     */
    var anchorView: View? = null

    var density: Density? = null

    var magnifier: PlatformMagnifier? = null

    /**
     * Last size passed to onSizeChanged. It is null until the first report, so the first
     * notifySizeChanged always fires.
     */
    var currentSize: LongValue? = null

    // position of the node in the root, updated on every layout pass
    val sizeState: MutableState<Offset> = createMutableState(Offset.Unspecified)

    /**
     * Set by updateMagnifier. It is Unspecified whenever the node offset or the source center is.
     */
    var sourceCenterInRoot: Offset = Offset.Unspecified

    override fun setCallback(config: SemanticsConfig) {
        config.set(MagnifierSemantics.positionKey, MagnifierNodeAction(this, 0))
    }

    override fun isEnabled(): Boolean = false

    override fun onDetach() = Unit

    override fun onObservedValuesChanged() {
        // onAttach also calls this, so observation starts on attach and is set up again after each
        // change.
        observeReads(this, MagnifierNodeAction(this, 1))
    }

    override fun onPositioned(coordinates: NodeCoordinates) {
        sizeState.value = Offset(androidx.compose.ui.layout.a.m(coordinates))
    }

    override fun draw(scope: RenderScope) {
        (scope as ContentRenderScope).drawContent()
        nodeScope().launch(block = MagnifierRedrawTask(this, null))
    }

    override fun invalidatesOnChange(): Boolean = false

    override fun onAttach() {
        onObservedValuesChanged()
    }

    override fun onDismiss() {
        // The field is cleared afterwards, so updateMagnifier and notifySizeChanged return early
        // until recreateMagnifier runs.
        magnifier?.dismiss()
        magnifier = null
    }

    fun recreateMagnifier() {
        // The old magnifier is dismissed before the null checks below.
        magnifier?.dismiss()

        val anchorView =
            this.anchorView ?: return
        val density = this.density ?: return

        magnifier =
            magnifierFactory.create(
                anchorView,
                clipping,
                size,
                elevation,
                cornerRadius,
                interactive,
                density,
                zoom,
            )
        // Reports the new magnifier's size if it differs from the cached one.
        notifySizeChanged()
    }

    fun updateMagnifier() {
        val magnifier = this.magnifier ?: return
        val density = this.density ?: return
        val sourceCenter = sourceCenter.invoke(density)

        sourceCenterInRoot =
            if (sizeState.value.isSpecified && sourceCenter.isSpecified) {
                // Example: a node at (100, 200) with a source center of (10, 5) gives (110, 205).
                sizeState.value + sourceCenter
            } else {
                Offset.Unspecified
            }

        if (sourceCenterInRoot.isSpecified) {
            // The magnifier center is also relative to the node. A null lambda or an unspecified
            // result is passed to update as Unspecified.
            val magnifierCenterInRoot =
                magnifierCenter?.invoke(density)
                    ?.takeIf { it.isSpecified }
                    ?.let { sizeState.value + it }
                    ?: Offset.Unspecified
            magnifier.update(sourceCenterInRoot, magnifierCenterInRoot, zoom)
            notifySizeChanged()
        } else {
            // The instance is kept, so a later call with a specified center calls update on it
            // again.
            magnifier.dismiss()
        }
    }

    fun notifySizeChanged() {
        val magnifier = this.magnifier ?: return
        val density = this.density ?: return

        val newMagnifierSize = magnifier.currentSizeValue()
        val lastSize = currentSize
        // Fires when nothing is cached yet or when the packed size differs from the cached value.
        if (!(lastSize is LongValue && newMagnifierSize == lastSize.value)) {
            onSizeChanged?.invoke(density.toDpSize(packedSizeToSize(magnifier.currentSizeValue())))
            currentSize = LongValue(magnifier.currentSizeValue())
        }
    }
}
