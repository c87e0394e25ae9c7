/*
 * Draws a sheet drag handle in Compose. Render first works out which arguments changed and skips
 * its body when none did and the composer allows skipping. Otherwise it fills in defaulted
 * arguments from sheet tokens and the theme, then adds a sizing step and a remembered semantics
 * label to the modifier. It draws a Surface in the chosen shape and color whose content is
 * DragHandleContent, built from the resolved width and height. On exit it registers a
 * DragHandleRestarter so the call can be rerun.
 */
package com.walletconnect;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import com.telrivio.wallet.R;
import kotlin.jvm.functions.Function1;

public final class DragHandle {
    public static final DragHandle INSTANCE = new DragHandle();
    public static final float HandleWidth;
    public static final float MaxWidth;

    static {
        ColorSchemeKeyTokens containerColor = SheetTokens.ContainerColor;
        // HandleWidth takes the sheet size token, while Render's default width comes from
        // DragHandleWidth instead; MaxWidth is a plain 640.
        HandleWidth = SheetTokens.SheetSize;
        MaxWidth = 640;
    }

    public final void Render(LayoutModifier modifier, float width, float height, SurfaceShape shape, long color, UiComposer composer, int changed, int defaults) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1364277227);
        // Each bit of "defaults" marks a parameter that falls back to its default value.
        int modifierDefault = defaults & 1;
        LayoutModifier currentModifier;
        int dirty;
        // dirty packs three bits per argument after bit 0: modifier bits 1-3, width 4-6, height
        // 7-9, shape 10-12, color 13-15. In a slot the low bit means unchanged, the middle bit
        // changed, and both together a defaulted argument; a slot already filled in changed is
        // kept as passed.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int widthDefault = defaults & 2;
        if (widthDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedFloat(width) ? 32 : 16;
        }
        int heightDefault = defaults & 4;
        if (heightDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedFloat(height) ? 256 : 128;
        }
        SurfaceShape currentShape;
        if ((changed & 0xc00) == 0) {
            int shapeFlag;
            if ((defaults & 8) == 0) {
                currentShape = shape;
                if (composerImpl.changed(shape)) {
                    shapeFlag = 2048;
                } else {
                    shapeFlag = 1024;
                }
            } else {
                currentShape = shape;
                shapeFlag = 1024;
            }
            dirty |= shapeFlag;
        } else {
            currentShape = shape;
        }
        if ((changed & 0x6000) == 0) {
            int colorFlag;
            if ((defaults & 0x10) == 0 && composerImpl.changedLong(color)) {
                colorFlag = 16384;
            } else {
                colorFlag = 8192;
            }
            dirty |= colorFlag;
        }
        // The mask keeps bit 0 and each slot's low bit, and 9362 means bit 0 is clear and all five
        // low bits are set. For example, if only width changed, its slot holds 32, bit 4 is
        // missing, the masked value is 9346 and the body runs.
        if ((dirty & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // With bit 0 of changed set and defaults still valid, defaults are not recomputed, and
            // the shape and color slots of defaulted arguments are cleared just as in the other
            // branch.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.INSTANCE;
                }
                if (widthDefault != 0) {
                    width = SheetTokens.DragHandleWidth;
                }
                if (heightDefault != 0) {
                    height = SheetTokens.DragHandleHeight;
                }
                if ((defaults & 8) != 0) {
                    CornerShape themeShape = ThemeAccess.shapes(composerImpl).largeShape;
                    dirty &= ~0x1c00;
                    currentShape = themeShape;
                }
                if ((defaults & 0x10) != 0) {
                    color = ColorUtils.withAlpha(ColorSchemes.colorFor(SheetTokens.DragHandleColor, composerImpl), 0.4F);
                    dirty &= ~0xe000;
                }
            }
            composerImpl.endDefaults();
            String description = ResourceStrings.stringResource(R.string.m3c_bottom_sheet_drag_handle_description, composerImpl);
            LayoutModifier sizedModifier = androidx.compose.foundation.layout.c.p(currentModifier, 0.0F, HandleSizeLimits.MAX_SIZE, 1);
            composerImpl.startReplaceGroup(-363350248);
            boolean descriptionChanged = composerImpl.changed(description);
            Object remembered = composerImpl.rememberedValue();
            // The LabelSetter is rebuilt only when the description differs from the last
            // composition or nothing is remembered yet, so semantics otherwise gets the same
            // block.
            if (descriptionChanged || remembered == ComposerSentinels.EMPTY) {
                remembered = new LabelSetter(description, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 semanticsBlock = (Function1) remembered;
            composerImpl.endGroup(false);
            LayoutModifier labeledModifier = SemanticsModifiers.semantics(sizedModifier, false, semanticsBlock);
            ComposableBlock content = ComposableLambdas.composableLambda(composerImpl, -1039573072, new DragHandleContent(width, height));
            int shifted = dirty >> 6;
            // Shifting right by 6 moves the shape slot (bits 10-12) to bits 4-6 and the color slot
            // (13-15) to bits 7-9, which & 0x70 and & 0x380 keep for surface's second and third
            // arguments. 120 is binary 1111000, setting surface defaults bits 3 to 6.
            SurfaceComposable.surface(labeledModifier, currentShape, color, 0L, 0.0F, 0.0F, content, composerImpl, shifted & 0x70 | 0xc00000 | shifted & 0x380, 120);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the resolved width, height, shape and color together with the
            // original changed and defaults.
            scope.updateBlock = new DragHandleRestarter(this, currentModifier, width, height, currentShape, color, changed, defaults);
        }
    }
}
