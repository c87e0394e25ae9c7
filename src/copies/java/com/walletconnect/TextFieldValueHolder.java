/*
 * Holds a single Compose text input value, fixed at construction.
 */
package com.walletconnect;

public final class TextFieldValueHolder {
    public final androidx.compose.ui.text.input.c value;

    public TextFieldValueHolder(androidx.compose.ui.text.input.c textFieldValue) {
        this.value = textFieldValue;
    }
}
