/*
 * Serves as a three-argument composable lambda whose behaviour is picked by index. The action
 * constructor fixes index 2 and stores the action where a title would go, so title is cast to a
 * String or to a function depending on index. Both label branches draw the title at 16 sp in the
 * button weight, in the muted color when disabled.
 */
package com.walletconnect

// Indexes 0 and 1 draw a button label; index 2 builds a modifier with a remembered draw block
class ButtonTextContent private constructor(
    val index: Int,
    private val title: Any,
    private val enabled: Boolean
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Always index 2, so invoke takes the modifier branch and title holds the action.
     */
    constructor(action: () -> Any?, enabled: Boolean) : this(2, action, enabled)

    /**
     * Index should be 0 or 1, because any other index makes invoke cast title to a function.
     */
    constructor(title: String, index: Int, enabled: Boolean) : this(index, title, enabled)

    fun ButtonScope.drawButton(composer: UiComposer?, frame: Int) {
        when (index) {
            0 -> {
                // If the masked frame bits equal 16 and the composer reports that it is skipping,
                // the label is not redrawn and the group is closed at once.
                if ((frame and 0x51) == 16) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fontSize = TextUnits.fromSp(16)
                val weight = TextWeights.buttonWeight
                val color = if (enabled) ColorValue.defaultColor else Palette.mutedColor
                TextRenderer.drawText(
                    title as String, null, color, fontSize, null, null, weight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1575936, 0, 130994
                )
            }

            else -> {
                if ((frame and 0x51) == 16) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fontSize = TextUnits.fromSp(16)
                val weight = TextWeights.buttonWeight
                val color = if (enabled) ColorValue.defaultColor else Palette.mutedColor
                TextRenderer.drawText(
                    title as String, null, color, fontSize, null, null, weight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1575936, 0, 130994
                )
            }
        }
    }

    /**
     * p1 is the receiver scope or the modifier, p2 the composer, and p3 the frame value used by
     * the label branches.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            0 -> {
                (p1 as ButtonScope).drawButton(p2 as UiComposer?, (p3 as Number).toInt())
                return Unit
            }

            1 -> {
                (p1 as ButtonScope).drawButton(p2 as UiComposer?, (p3 as Number).toInt())
                return Unit
            }

            else -> {
                val modifier = p1 as UiModifier
                val composerImpl = p2 as UiComposerImpl
                composerImpl.startGroup(-196777734)
                val color = (composerImpl.consume(ContentStyleLocals.style) as ContentStyle).color
                composerImpl.startGroup(442417347)
                // The block is rebuilt when the content color, the action or enabled differs from
                // the last composition, or when nothing has been remembered yet.
                val colorChanged = composerImpl.changedLong(color)
                @Suppress("UNCHECKED_CAST")
                val action = title as () -> Any?
                val actionChanged = colorChanged or composerImpl.changedObject(action)
                val changed = actionChanged or composerImpl.changedBoolean(enabled)
                var block = composerImpl.rememberedValue()
                if (changed || block === ComposerSentinels.empty) {
                    block = DrawBlock(color, action, enabled)
                    composerImpl.updateRememberedValue(block)
                }
                @Suppress("UNCHECKED_CAST")
                val drawBlock = block as (Any?) -> Any?
                composerImpl.endGroup(false)
                val result = androidx.compose.ui.draw.a.e(modifier, drawBlock)
                composerImpl.endGroup(false)
                return result
            }
        }
    }
}
