package com.walletconnect;

/**
 * The toString helper that the data classes call: appends the last value and the closing
 * character to the builder and finishes it.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    /** A compiled layout's content: applies its materialized modifier and opens its content group (key). */
    public static void startContent(int changed, kotlin.jvm.functions.Function3 materialized, Object updater,
            androidx.compose.runtime.Composer composer, int key) {
        s37.z(changed, materialized, updater, composer, key);
    }

    /** Closes four groups in order; true closes a node, false a replaceable group. */
    public static void endLayoutGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        s37.D(composer, first, second, third, fourth);
    }

    /** Closes three groups in order (a layout's node and its two outer groups). */
    public static void endRootGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        ComposerImplNamesKt.end(composer, first);
        ComposerImplNamesKt.end(composer, second);
        ComposerImplNamesKt.end(composer, third);
    }

    /** RowScope's weight, filling the row's rest in its share. */
    public static androidx.compose.ui.Modifier weight(Object scope, androidx.compose.ui.Modifier modifier, float weight) {
        return ((androidx.compose.foundation.layout.RowScope) scope).weight(modifier, weight, true);
    }

    /** The scope a row's children are laid out in. */
    public static Object rowScope() {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
