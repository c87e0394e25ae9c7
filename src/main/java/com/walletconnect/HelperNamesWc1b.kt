package com.walletconnect

// Small helpers the first commit's files call by name (text field option names, duration set-up).

/** The names of a text field's capitalization modes, as KeyboardOptions prints them. */
object CapitalizationNames {
    @JvmStatic
    fun of(value: Int): String = when (value) {
        -1 -> "Unspecified"
        0 -> "None"
        1 -> "Characters"
        2 -> "Words"
        3 -> "Sentences"
        else -> "Invalid"
    }
}

/** The names of a text field's keyboard types (1 is plain text, KeyboardOptions' default). */
object KeyboardTypeNames {
    @JvmStatic
    fun of(value: Int): String = when (value) {
        0 -> "Unspecified"
        1 -> "Text"
        2 -> "Ascii"
        3 -> "Number"
        4 -> "Phone"
        5 -> "Uri"
        6 -> "Email"
        7 -> "Password"
        8 -> "NumberPassword"
        9 -> "Decimal"
        else -> "Invalid"
    }
}

/** The names of a text field's IME actions (1 is the default action, KeyboardOptions' default). */
object ImeActionNames {
    @JvmStatic
    fun of(value: Int): String = when (value) {
        -1 -> "Unspecified"
        0 -> "None"
        1 -> "Default"
        2 -> "Go"
        3 -> "Search"
        4 -> "Send"
        5 -> "Previous"
        6 -> "Next"
        7 -> "Done"
        else -> "Invalid"
    }
}

/** Loaded with DurationValue's helpers, before any raw duration value is read. */
object DurationConfiguration
