/*
 * Compose lambda that draws a toggle bound to a checked flag and a change callback. invoke unpacks
 * the composer and change flags and calls Content. Content may skip the whole group. Otherwise it
 * builds a color set from app colors and theme tokens, remembers a wrapper around onCheckedChange,
 * and hands everything to CheckboxView or SwitchView.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SwitchableComposable extends Lambda implements Function2 {
    public final int variant;
    public final boolean checked;
    /**
     * Content wraps this callback in a remembered ForwardingCallback and rebuilds the wrapper only
     * when this reference changes.
     */
    public final Function1 onCheckedChange;

    public SwitchableComposable(int variant, Function1 onCheckedChange, boolean checked) {
        super(2);
        this.variant = variant;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    // Variant 0 draws a checkbox, every other variant a switch; both fill the available width.
    public final void Content(Composer composer, int changed) {
        EmptySlot empty = ComposerSlots.EMPTY;
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        int variant = this.variant;
        Function1 onCheckedChange = this.onCheckedChange;
        switch (variant) {
            case 0: {
                // The group is skipped only when the flags masked with 0xb equal 2 and the
                // composer reports skipping; any other value redraws. For example, changed 6 masks
                // to 2 and may skip, while 3 masks to 3 and always redraws.
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                UiModifier modifier = androidx.compose.foundation.layout.c.n(baseModifier, 0);
                long border = AppColors.border;
                long accent;
                // The accent value fills two slots and the transparent value two more, so editing
                // one of these locals changes both of its slots.
                long checkedBorder = accent = AppColors.accent;
                long transparent;
                long uncheckedBox = transparent = ColorValues.TRANSPARENT;
                // One disabled color fills all six disabled slots of the checkbox color set.
                long disabled = AppColors.disabled;
                long checkmark = AppColors.onAccent;
                CheckboxColorSet colors = new CheckboxColorSet(checkmark, transparent, accent, uncheckedBox, disabled,
                        disabled, disabled, checkedBorder, border, disabled, disabled, disabled);
                boolean checked = this.checked;
                // Content requires a ComposerImpl; any other Composer implementation fails this
                // cast.
                ComposerImpl impl = (ComposerImpl) composer;
                // Replaceable group keys must stay stable and distinct so the remembered wrapper
                // maps to the same slot across recompositions.
                impl.startReplaceableGroup(-2091384764);
                boolean callbackChanged = impl.changed(onCheckedChange);
                Object remembered = impl.rememberedValue();
                // The wrapper is created on first composition, when the slot still holds the empty
                // marker, or when the callback changes. Otherwise the stored wrapper is reused and
                // the widget sees a stable callback.
                if (callbackChanged || remembered == empty) {
                    remembered = new ForwardingCallback(25, onCheckedChange);
                    impl.updateRememberedValue(remembered);
                }
                Function1 callback = (Function1) remembered;
                impl.end(false);
                CheckboxView.render(checked, callback, modifier, false, colors, null, impl, 384, 40);
                return;
            }
            default: {
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                UiModifier modifier = androidx.compose.foundation.layout.c.n(baseModifier, 0);
                long thumbInactive = AppColors.thumbInactive;
                long trackInactive = AppColors.trackInactive;
                long transparent = ColorValues.TRANSPARENT;
                // The transparent value fills three slots: the plain border in both the checked
                // and unchecked runs, and the disabled checked border.
                long disabledCheckedBorder = transparent;
                long checkedThumb = AppColors.onAccent;
                long trackActive = AppColors.trackActive;
                ComposerImpl impl = (ComposerImpl) composer;
                // This group wraps only the theme token lookups and is closed before the callback
                // group opens, so the two groups sit side by side.
                impl.startReplaceableGroup(1937926421);
                // Icon colors come from theme tokens, not app colors, so they follow the current
                // theme.
                long checkedIcon = ColorResolver.resolve(SwitchTokenKeys.selectedIcon, impl);
                long uncheckedIcon = ColorResolver.resolve(SwitchTokenKeys.unselectedIcon, impl);
                // Each disabled color pairs a token color at a fixed alpha with the current theme
                // surface. Alpha is 1.0 for the checked handle, 0.12 for tracks and the unchecked
                // outline, and 0.38 for icons and the unchecked handle.
                long disabledCheckedThumb = androidx.compose.ui.graphics.a.l(ColorValues.withAlpha(
                        ColorResolver.resolve(SwitchTokenKeys.disabledSelectedHandle, impl), 1.0F),
                        ThemeColors.current(impl).surface);
                long disabledCheckedTrack = androidx.compose.ui.graphics.a.l(ColorValues.withAlpha(
                        ColorResolver.resolve(SwitchTokenKeys.disabledSelectedTrack, impl), 0.12F),
                        ThemeColors.current(impl).surface);
                long disabledCheckedIcon = androidx.compose.ui.graphics.a.l(ColorValues.withAlpha(
                        ColorResolver.resolve(SwitchTokenKeys.disabledSelectedIcon, impl), 0.38F),
                        ThemeColors.current(impl).surface);
                long disabledUncheckedThumb = androidx.compose.ui.graphics.a.l(ColorValues.withAlpha(
                        ColorResolver.resolve(SwitchTokenKeys.disabledUnselectedHandle, impl), 0.38F),
                        ThemeColors.current(impl).surface);
                long disabledUncheckedTrack = androidx.compose.ui.graphics.a.l(ColorValues.withAlpha(
                        ColorResolver.resolve(SwitchTokenKeys.disabledUnselectedTrack, impl), 0.12F),
                        ThemeColors.current(impl).surface);
                long disabledUncheckedBorder = androidx.compose.ui.graphics.a.l(ColorValues.withAlpha(
                        ColorResolver.resolve(SwitchTokenKeys.disabledUnselectedTrackOutline, impl), 0.12F),
                        ThemeColors.current(impl).surface);
                long disabledUncheckedIcon = androidx.compose.ui.graphics.a.l(ColorValues.withAlpha(
                        ColorResolver.resolve(SwitchTokenKeys.disabledUnselectedIcon, impl), 0.38F),
                        ThemeColors.current(impl).surface);
                // Sixteen values are passed as bare longs, so reordering any two arguments swaps
                // colors with no compile error.
                SwitchColorSet colors = new SwitchColorSet(checkedThumb, trackActive, transparent, checkedIcon,
                        thumbInactive, trackInactive, transparent, uncheckedIcon, disabledCheckedThumb,
                        disabledCheckedTrack, disabledCheckedBorder, disabledCheckedIcon, disabledUncheckedThumb,
                        disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
                impl.end(false);
                boolean checked = this.checked;
                impl.startReplaceableGroup(1415575477);
                boolean callbackChanged = impl.changed(onCheckedChange);
                Object remembered = impl.rememberedValue();
                if (callbackChanged || remembered == empty) {
                    remembered = new ForwardingCallback(29, onCheckedChange);
                    impl.updateRememberedValue(remembered);
                }
                Function1 callback = (Function1) remembered;
                impl.end(false);
                SwitchView.render(checked, callback, modifier, null, false, colors, null, impl, 384, 88);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Both cases make the same call; the variant takes effect only inside Content.
        switch (this.variant) {
            case 0:
                Content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                Content((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
