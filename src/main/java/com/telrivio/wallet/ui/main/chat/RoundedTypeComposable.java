/*
 * Wraps a captured call to ChatAttachmentMenus.AttachmentOption as a two-argument function that
 * takes a Composer and an int. The option can then be drawn again later with the same type,
 * radius, label, count, content and default mask.
 */
package com.telrivio.wallet.ui.main.chat;

import com.walletconnect.mxe;
import androidx.compose.runtime.Composer;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RoundedTypeComposable extends LambdaBase implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function0 $content;
    public final int $count;
    public final String $label;
    public final float $radius;
    public final RoundedType $type;

    public RoundedTypeComposable(RoundedType roundedType, float f, String str, int i, Function0 function0, int i2, int i3) {
        super(2);
        this.$type = roundedType;
        this.$radius = f;
        this.$label = str;
        this.$count = i;
        this.$content = function0;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // com.walletconnect.t15
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of $$changed is set before the mask is passed through mxe.a.
        ChatAttachmentMenus.AttachmentOption(this.$type, this.$radius, this.$label, this.$count, this.$content, composer, mxe.a(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
