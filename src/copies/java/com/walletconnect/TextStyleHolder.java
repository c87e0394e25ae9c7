/*
 * Holds a fixed set of state savers, each pairing the same-named members of b and d, plus a helper
 * that runs a saver on a value that may be null. listStyle, listItemStyle and tableStyle use
 * NonNullLambdaStateSaver; all others use LambdaStateSaver. All are built once in the static
 * block.
 */
package com.walletconnect;

import androidx.compose.ui.text.b;
import androidx.compose.ui.text.d;

public abstract class TextStyleHolder {
    public static final LambdaStateSaver defaultStyle;

    public static final LambdaStateSaver boldStyle;
    public static final LambdaStateSaver italicStyle;
    public static final LambdaStateSaver strikeStyle;
    public static final LambdaStateSaver underlineStyle;

    public static final LambdaStateSaver heading1Style;
    public static final LambdaStateSaver heading2Style;
    public static final LambdaStateSaver heading3Style;
    public static final LambdaStateSaver heading4Style;
    public static final LambdaStateSaver heading5Style;
    public static final LambdaStateSaver heading6Style;
    public static final LambdaStateSaver codeStyle;
    public static final LambdaStateSaver quoteStyle;
    public static final LambdaStateSaver linkStyle;
    public static final NonNullLambdaStateSaver listStyle;
    public static final NonNullLambdaStateSaver listItemStyle;
    public static final NonNullLambdaStateSaver tableStyle;
    public static final LambdaStateSaver imageStyle;
    public static final LambdaStateSaver blockStyle;

    static {
        b defaultSave = b.s;
        d defaultRestore = d.s;
        // read only for its class-initialization side effect
        LambdaStateSaver fallbackSaver = StateSavers.defaultSaver;
        // defaultStyle uses b.s and d.s read into locals above; each later saver reads its b and d
        // members directly in the same pattern.
        defaultStyle = new LambdaStateSaver(defaultSave, defaultRestore);
        boldStyle = new LambdaStateSaver(b.B, d.B);
        italicStyle = new LambdaStateSaver(b.e, d.e);
        strikeStyle = new LambdaStateSaver(b.N0, d.N0);
        underlineStyle = new LambdaStateSaver(b.M0, d.M0);
        heading1Style = new LambdaStateSaver(b.Z, d.Z);
        heading2Style = new LambdaStateSaver(b.G0, d.G0);
        heading3Style = new LambdaStateSaver(b.H0, d.H0);
        heading4Style = new LambdaStateSaver(b.I0, d.I0);
        heading5Style = new LambdaStateSaver(b.J0, d.J0);
        heading6Style = new LambdaStateSaver(b.M, d.M);
        codeStyle = new LambdaStateSaver(b.H, d.H);
        quoteStyle = new LambdaStateSaver(b.K0, d.K0);
        linkStyle = new LambdaStateSaver(b.F0, d.F0);
        listStyle = new NonNullLambdaStateSaver(b.L, d.L);
        listItemStyle = new NonNullLambdaStateSaver(b.L0, d.L0);
        tableStyle = new NonNullLambdaStateSaver(b.Y, d.Y);
        imageStyle = new LambdaStateSaver(b.Q, d.Q);
        blockStyle = new LambdaStateSaver(b.X, d.X);
    }

    /**
     * Returns Boolean.FALSE for a null input without calling the resolver, and also when save
     * returns null; otherwise returns what save produced. So FALSE cannot tell a null input apart
     * from a null save result or a save that itself returns FALSE. E.g. a null style gives FALSE
     * with no save call.
     */
    public static final Object resolveOrFalse(Object styleToVerify, StateSaver resolver, SaveScope context) {
        Object resolution = Boolean.FALSE;
        if (styleToVerify != null) {
            resolution = resolver.save(context, styleToVerify);
            if (resolution == null) {
                return Boolean.FALSE;
            }
        }
        return resolution;
    }
}
