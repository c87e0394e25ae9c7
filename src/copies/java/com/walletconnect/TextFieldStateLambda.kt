/*
 * Handles three callbacks for an AnnotatedTextNode, each returning whether it acted. Case 0
 * appends to the given list a copy of the node's current layout with a restyled text style. Case 1
 * stores new substitution text. Case 2 toggles whether that substitution is shown. The
 * substitution lives in the node's substitutionState and is read back through
 * getLegacyTextFieldState. Case 1 therefore creates it on first use, and case 2 does nothing until
 * it exists.
 */
package com.walletconnect

import androidx.compose.ui.unit.LayoutDirection

// caseId selects which of the three merged lambda bodies runs.
class TextFieldStateLambda(val viewModel: AnnotatedTextNode, val caseId: Int) : LambdaBase(1), SingleArgFunction {
    override fun invoke(o: Any?): Any? {
        // Stays null unless case 0 finds a layout, and that null check is what case 0 returns.
        var layoutResult: LayoutResult? = null
        return when (caseId) {
            0 -> {
                val list = o as MutableList<Any?>
                // With no layout yet, nothing is added to the list and the result is false.
                val paragraphLayout = viewModel.getOrCreateLayoutHelper().layoutResult
                if (paragraphLayout != null) {
                    val input = paragraphLayout.input
                    val placeholder = input.text
                    val target = viewModel.style
                    val colorOverride = viewModel.overrideColor
                    // The new style is based on the node's style. Its color is overrideColor when
                    // set and ColorValues.unspecified otherwise.
                    val textStyle = TextStyleData.copyOf(
                        0,
                        16777214,
                        if (colorOverride != null) (colorOverride as FixedColor).color else ColorValues.unspecified,
                        0L,
                        0L,
                        0L,
                        target,
                        null,
                        null,
                        null,
                        null
                    )
                    val placeholders = input.placeholders
                    val maxLines = input.maxLines
                    val softWrap = input.softWrap
                    val overflow = input.overflow
                    val density = input.density
                    val layoutDirection: LayoutDirection = input.layoutDirection
                    val fontResolver = input.fontResolver
                    val constraints = input.constraints
                    // Every layout input except the style is carried over from the existing layout
                    // input.
                    val layoutParams = TextLayoutParams(
                        placeholder,
                        textStyle,
                        placeholders,
                        maxLines,
                        softWrap,
                        overflow,
                        density,
                        layoutDirection,
                        fontResolver,
                        constraints
                    )
                    val paragraphs = paragraphLayout.paragraphs
                    val size = paragraphLayout.size
                    // Paragraphs and size are reused from the existing layout rather than measured
                    // again.
                    layoutResult = LayoutResult(layoutParams, paragraphs, size)
                    list.add(layoutResult)
                }
                layoutResult != null
            }
            1 -> {
                val annotatedText = o as AnnotatedText
                val substitution = viewModel.getLegacyTextFieldState()
                if (substitution != null) {
                    // Equal text leaves the cache untouched, so repeating the same value skips the
                    // reset below.
                    if (annotatedText != substitution.substitution) {
                        substitution.substitution = annotatedText
                        val layoutCache = substitution.layoutCache
                        if (layoutCache != null) {
                            val style = viewModel.style
                            val fontResolver = viewModel.fontResolver
                            val overflow = viewModel.overflow
                            val softWrap = viewModel.softWrap
                            val maxLines = viewModel.maxLines
                            val minLines = viewModel.minLines
                            val placeholders = viewModel.placeholders
                            // The cache is brought up to the node's current text parameters
                            // together with the new text.
                            layoutCache.text = annotatedText
                            layoutCache.style = style
                            layoutCache.fontResolver = fontResolver
                            layoutCache.overflow = overflow
                            layoutCache.softWrap = softWrap
                            layoutCache.maxLines = maxLines
                            layoutCache.minLines = minLines
                            layoutCache.placeholders = placeholders
                            // Clearing intrinsics and layoutResult and setting both cached sizes
                            // to -1 keeps the next measurement from reusing results computed for
                            // the old text.
                            layoutCache.intrinsics = null
                            layoutCache.layoutResult = null
                            layoutCache.cachedHeight = -1
                            layoutCache.cachedWidth = -1
                        }
                    }
                } else {
                    // On first use, a substitution is created that keeps the node's original text
                    // alongside the new one. Its cache gets the density of the node's layout
                    // helper.
                    val text = viewModel.text
                    val created = TextSubstitution(text, annotatedText)
                    val style = viewModel.style
                    val fontResolver = viewModel.fontResolver
                    val overflow = viewModel.overflow
                    val softWrap = viewModel.softWrap
                    val maxLines = viewModel.maxLines
                    val minLines = viewModel.minLines
                    val placeholders = viewModel.placeholders
                    val layoutCache = ParagraphLayoutCache(annotatedText, style, fontResolver, overflow, softWrap, maxLines, minLines, placeholders)
                    layoutCache.setDensity(viewModel.getOrCreateLayoutHelper().density)
                    created.layoutCache = layoutCache
                    // Storing the substitution here is what makes getLegacyTextFieldState return
                    // it on later calls.
                    viewModel.substitutionState.setValue(created)
                }
                // Semantics are invalidated in both branches, and this case always returns true.
                NodeInvalidation.invalidateSemantics(viewModel)
                true
            }
            else -> {
                val booleanValue = o as Boolean
                val result: Boolean
                // Without a substitution there is nothing to toggle, so the result is false and
                // nothing is invalidated.
                if (viewModel.getLegacyTextFieldState() == null) {
                    result = false
                } else {
                    val substitution = viewModel.getLegacyTextFieldState()
                    if (substitution != null) {
                        substitution.isShowingSubstitution = booleanValue
                    }
                    // Showing or hiding the substitution changes the content, so semantics,
                    // measurement and drawing are all invalidated.
                    NodeInvalidation.invalidateSemantics(viewModel)
                    NodeInvalidation.invalidateMeasurement(viewModel)
                    NodeInvalidation.invalidateDraw(viewModel)
                    result = true
                }
                result
            }
        }
    }
}
