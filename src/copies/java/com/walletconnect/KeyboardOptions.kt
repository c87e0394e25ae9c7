/*
 * Keyboard settings resolved once from a bit mask at construction, with capitalization fixed at 0;
 * equals, hashCode and toString all read the same four resolved fields. For example, Default
 * passes 31, which has bits 2, 4 and 8 set, so autoCorrect is true and keyboardType and imeAction
 * both become 1 whatever was passed for them.
 */
package com.walletconnect

/**
 * Bits of [defaultsMask]: 2 turns auto correction on, 4 and 8 replace
 * [keyboardType] and [imeAction] with their default value 1.
 */
class KeyboardOptions(
    keyboardType: Int,
    imeAction: Int,
    defaultsMask: Int
) {
    val capitalization: Int = 0
    val autoCorrect: Boolean = (defaultsMask and 2) != 0
    val keyboardType: Int = if ((defaultsMask and 4) != 0) 1 else keyboardType
    val imeAction: Int = if ((defaultsMask and 8) != 0) 1 else imeAction

    companion object {
        /**
         * Default KeyboardOptions
         */
        val Default = KeyboardOptions(0, 0, 31)
    }

    /**
     * Two instances are equal when their resolved values match, even if they were built from
     * different masks or arguments.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is KeyboardOptions) return false

        if (capitalization != other.capitalization) return false
        if (autoCorrect != other.autoCorrect) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = capitalization.hashCode()
        result = 31 * result + autoCorrect.hashCode()
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        // platform IME options are always absent
        result = 31 * result + 0
        return result
    }

    override fun toString(): String {
        // Each numeric field is shown through its name lookup rather than as the raw number.
        return "KeyboardOptions(" +
                "capitalization=${CapitalizationNames.of(capitalization)}, " +
                "autoCorrect=$autoCorrect, " +
                "keyboardType=${KeyboardTypeNames.of(keyboardType)}, " +
                "imeAction=${ImeActionNames.of(imeAction)}, " +
                "platformImeOptions=null" +
                ")"
    }
}
