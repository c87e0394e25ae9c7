/*
 * Captures every argument of one ChatAttachmentMenus.AudioWaveform call so the call can be
 * replayed with a new Composer. invoke passes the stored values back in the same order and returns
 * Unit. Only the flag words are altered: flags gets its lowest bit set and goes through
 * ChangedFlagsUtils.update, extraFlags goes through update as stored, and extraFlags2 is passed
 * raw.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.AmplitudeType;
import com.telrivio.wallet.ui.main.chat.ChatAttachmentMenus;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatScreenContent2 extends LambdaBase implements Function2 {
    public final Modifier uiState;
    public final List messages;
    public final Function1 onSend;
    public final float scale;
    public final Function1 onBack;
    public final Brush leadingColors;
    public final Brush trailingColors;
    public final boolean enabled;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float spacing;
    public final float cornerRadius;
    public final float elevation;
    public final AmplitudeType amplitudeType;

    /**
     * Three int flag words matching the last three AudioWaveform parameters; they are set once and
     * never changed.
     */
    public final int flags;
    public final int extraFlags;
    public final int extraFlags2;

    public ChatScreenContent2(Modifier uiStateParam, List messagesParam, Function1 onSendParam, float scaleParam, Function1 onBackParam, Brush leadingColorsParam, Brush trailingColorsParam, boolean enabledParam, float horizontalPaddingParam, float verticalPaddingParam, float spacingParam, float cornerRadiusParam, float resolutionParam, AmplitudeType amplitudeTypeParam, int flagsParam, int extraFlagsParam, int extraFlags2Param) {
        // Arity 2, matching invoke's two arguments: the Composer and an int.
        super(2);
        this.uiState = uiStateParam;
        this.messages = messagesParam;
        this.onSend = onSendParam;
        this.scale = scaleParam;
        this.onBack = onBackParam;
        this.leadingColors = leadingColorsParam;
        this.trailingColors = trailingColorsParam;
        this.enabled = enabledParam;
        this.horizontalPadding = horizontalPaddingParam;
        this.verticalPadding = verticalPaddingParam;
        this.spacing = spacingParam;
        this.cornerRadius = cornerRadiusParam;
        // elevation takes resolutionParam, the thirteenth argument, and is passed back in that
        // same position.
        this.elevation = resolutionParam;
        this.amplitudeType = amplitudeTypeParam;
        this.flags = flagsParam;
        this.extraFlags = extraFlagsParam;
        this.extraFlags2 = extraFlags2Param;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only the Composer is used; the second argument is unboxed and dropped, and it shadows
        // the flags field, which invoke reads through this.
        Composer composer2 = (Composer) composer;
        ((Number) flags).intValue();

        // Example: a stored flags of 6 reaches update as 7, while 7 stays 7 because the bit is
        // already set.
        ChatAttachmentMenus.AudioWaveform(
            this.uiState, this.messages, this.onSend,
            this.scale, this.onBack, this.leadingColors, this.trailingColors,
            this.enabled, this.horizontalPadding, this.verticalPadding,
            this.spacing, this.cornerRadius, this.elevation, this.amplitudeType,
            composer2, ChangedFlagsUtils.update(this.flags | 1),
            ChangedFlagsUtils.update(this.extraFlags),
            this.extraFlags2
        );

        return Unit.INSTANCE;
    }
}
