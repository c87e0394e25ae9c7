/*
 * Captures every argument of a waveform composable call so the call can be run again as a function
 * of a composer and an int. invoke casts the first argument to a composer and reads the int only
 * to discard it. It then passes all stored values to WaveformComposables.waveform in their
 * constructor order, followed by the composer and the three flag ints.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.AmplitudeType;
import com.telrivio.wallet.ui.main.chat.WaveformAlignment;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WaveformCompositeContent extends Lambda implements Function2 {
    public final WaveformAlignment alignment;
    public final List amplitudes;
    public final AmplitudeType amplitudeType;
    public final float barSpacing;
    public final float barWidth;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;
    public final float cornerRadius;
    public final UiModifier modifier;
    public final float maxBarHeight;
    public final float minBarHeight;
    public final Function1 onBarTapped;
    public final Function0 placeholder;
    public final Brush primaryBrush;
    public final Brush secondaryBrush;
    public final SharedHandle sharedHandle;
    public final WaveformData waveformData;
    public final float strokeWidth;

    /**
     * The raw floats map in order to bar width, bar spacing, minimum and maximum bar height, and,
     * after the amplitudes list and tap callback, corner radius and stroke width.
     */
    public WaveformCompositeContent(UiModifier modifier, SharedHandle sharedHandle, Brush brush, Brush brush2, WaveformAlignment waveformAlignment, AmplitudeType amplitudeType, Function0 function0, WaveformData waveformData, float f, float f2, float f3, float f4, List list, Function1 function1, float f5, float f6, int i, int i2, int i3) {
        super(2);
        this.modifier = modifier;
        this.sharedHandle = sharedHandle;
        this.primaryBrush = brush;
        this.secondaryBrush = brush2;
        this.alignment = waveformAlignment;
        this.amplitudeType = amplitudeType;
        this.placeholder = function0;
        this.waveformData = waveformData;
        this.barWidth = f;
        this.barSpacing = f2;
        this.minBarHeight = f3;
        this.maxBarHeight = f4;
        this.amplitudes = list;
        this.onBarTapped = function1;
        this.cornerRadius = f5;
        this.strokeWidth = f6;
        this.changed = i;
        this.changed1 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first changed value gets its lowest bit set before the update; the second is
        // updated as given, and the default flags pass through unchanged. Example: changed 6
        // becomes 7 before updating, while changed1 of 6 is updated from 6.
        WaveformComposables.waveform(this.modifier, this.sharedHandle, this.primaryBrush, this.secondaryBrush, this.alignment, this.amplitudeType, this.placeholder, this.waveformData, this.barWidth, this.barSpacing, this.minBarHeight, this.maxBarHeight, this.amplitudes, this.onBarTapped, this.cornerRadius, this.strokeWidth, composer, ChangedFlagsUtils.updateChangedFlags(this.changed | 1), ChangedFlagsUtils.updateChangedFlags(this.changed1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
