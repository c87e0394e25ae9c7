/*
 * Stores every argument of a text-input composable so it can be run later as a two-argument
 * function that takes a composer and an int. invoke forwards to renderContent, which picks a
 * target by the variant field. Variant 0 calls ListFillerG.stringInput with the value as a String,
 * 1 calls ListFillerG.amountInput with an AmountValue, and any other value calls
 * ComposableLambdas.inputField. The first constructor fixes variant at 2, and the second takes it
 * as its last argument.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda extends LambdaBase implements Function2 {
    /**
     * Chooses the render target in renderContent; the first constructor always sets 2, which goes
     * to the default branch.
     */
    public final int variant;
    /**
     * Held as Object because its type depends on variant: a String for 0 and an AmountValue
     * otherwise, and renderContent casts it without checking.
     */
    public final Object value;
    public final Function1 onValueChange;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyleValue textStyle;
    public final TextTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final ResponseSink interactionSource;
    public final mx0 cursorBrush;
    public final int maxLines;
    public final int minLines;
    /**
     * Typed as Object because variants 0 and 1 cast it to KeyboardConfig while the default branch
     * casts it to InputOptions; a value that does not match its variant throws ClassCastException.
     */
    public final Object keyboardOptions;
    public final KeyboardHandlers keyboardActions;
    public final boolean singleLine;
    public final ComposeLambdaHolder decorationBox;
    /**
     * changed and changed1 go through ChangedFlagsUtils.updateChangedFlags on each render, and
     * changed has its low bit forced on first.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Builds the inputField form: variant is fixed at 2, and the parameters follow inputField's
     * order, with cursor brush, enabled flag and line counts coming before the keyboard options.
     */
    public ComposeContentLambda(AmountValue amountValue, Function1 function1, Modifier2 modifier2, TextStyleValue textStyleValue, TextTransformation textTransformation,
                                Function1 function12, ResponseSink responseSink, mx0 brush, boolean z, int i, int i2, InputOptions inputOptions, KeyboardHandlers keyboardHandlers,
                                boolean z2, boolean z3, ComposeLambdaHolder composeLambdaHolder, int i3, int i4, int i5) {
        super(2);
        this.variant = 2;
        this.value = amountValue;
        this.onValueChange = function1;
        this.modifier = modifier2;
        this.textStyle = textStyleValue;
        this.visualTransformation = textTransformation;
        this.onTextLayout = function12;
        this.interactionSource = responseSink;
        this.cursorBrush = brush;
        this.enabled = z;
        this.maxLines = i;
        this.minLines = i2;
        this.keyboardOptions = inputOptions;
        this.keyboardActions = keyboardHandlers;
        this.readOnly = z2;
        this.singleLine = z3;
        this.decorationBox = composeLambdaHolder;
        this.changed = i3;
        this.changed1 = i4;
        this.defaults = i5;
    }

    public final void renderContent(pe2 composer, int i) {
        switch (this.variant) {
            case 0:
                String str = (String) this.value;
                int i2 = this.defaults;
                // The low bit is OR-ed into changed before the update, so changed 4 becomes 5,
                // while changed1 is passed without that bit; defaults is passed unchanged.
                ListFillerG.stringInput(str, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, (KeyboardConfig) this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, composer, ChangedFlagsUtils.updateChangedFlags(this.changed | 1), ChangedFlagsUtils.updateChangedFlags(this.changed1), i2);
                return;
            case 1:
                AmountValue amountValue = (AmountValue) this.value;
                int i3 = this.defaults;
                ListFillerG.amountInput(amountValue, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, (KeyboardConfig) this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, composer, ChangedFlagsUtils.updateChangedFlags(this.changed | 1), ChangedFlagsUtils.updateChangedFlags(this.changed1), i3);
                return;
            default:
                AmountValue amountValue2 = (AmountValue) this.value;
                int i4 = this.defaults;
                ComposableLambdas.inputField(amountValue2, this.onValueChange, this.modifier, this.textStyle, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.enabled, this.maxLines, this.minLines, (InputOptions) this.keyboardOptions, this.keyboardActions, this.readOnly, this.singleLine, this.decorationBox, composer, ChangedFlagsUtils.updateChangedFlags(this.changed | 1), ChangedFlagsUtils.updateChangedFlags(this.changed1), i4);
                return;
        }
    }

    /**
     * All three branches cast the arguments to a composer and an int, render, and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                renderContent((pe2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                renderContent((pe2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((pe2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the stringInput or amountInput form; i6 becomes variant, and the parameters follow
     * those calls' order, with the keyboard options right after the text style.
     */
    public ComposeContentLambda(Object obj, Function1 function1, Modifier2 modifier2, boolean z,
                                boolean z2, TextStyleValue textStyleValue, KeyboardConfig keyboardConfig, KeyboardHandlers keyboardHandlers, boolean z3, int i,
                                int i2, TextTransformation textTransformation, Function1 function12, ResponseSink responseSink, mx0 brush,
                                ComposeLambdaHolder composeLambdaHolder, int i3, int i4, int i5, int i6) {
        super(2);
        this.variant = i6;
        this.value = obj;
        this.onValueChange = function1;
        this.modifier = modifier2;
        this.enabled = z;
        this.readOnly = z2;
        this.textStyle = textStyleValue;
        this.keyboardOptions = keyboardConfig;
        this.keyboardActions = keyboardHandlers;
        this.singleLine = z3;
        this.maxLines = i;
        this.minLines = i2;
        this.visualTransformation = textTransformation;
        this.onTextLayout = function12;
        this.interactionSource = responseSink;
        this.cursorBrush = brush;
        this.decorationBox = composeLambdaHolder;
        this.changed = i3;
        this.changed1 = i4;
        this.defaults = i5;
    }
}
