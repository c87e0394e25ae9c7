package com.walletconnect;

/**
 * The toString helpers that the data classes call: each appends a value (and a suffix) to the
 * builder it is given. Those that return a String finish the builder; builderOf and
 * concatToBuilder hand the builder on for more appends.
 */
public final class StringBuilderUtils2 {

    private StringBuilderUtils2() {
    }

    private static String finishString(StringBuilder sb, Object value, Object suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String append(StringBuilder sb, Object value, String suffix) {
        return finishString(sb, value, suffix);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return finishString(sb, value, suffix);
    }

    public static String appendBoolean(StringBuilder sb, boolean value, String suffix) {
        return finishString(sb, value, suffix);
    }

    public static String appendSuffix(StringBuilder sb, Object value, String suffix) {
        return finishString(sb, value, suffix);
    }

    public static String appendValue(StringBuilder sb, Object value, char suffix) {
        return finishString(sb, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        return finishString(sb, value, suffix);
    }

    public static String build(StringBuilder sb, Object value, String suffix) {
        return finishString(sb, value, suffix);
    }

    public static String buildString(StringBuilder sb, Object value, String suffix) {
        return finishString(sb, value, suffix);
    }

    public static String finish(StringBuilder sb, Object value, char suffix) {
        return finishString(sb, value, suffix);
    }

    public static String finishWithBoolean(StringBuilder sb, boolean value, String suffix) {
        return finishString(sb, value, suffix);
    }

    public static String finishWithInt(StringBuilder sb, int value, String suffix) {
        return finishString(sb, value, suffix);
    }

    public static StringBuilder builderOf(String prefix, Object value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder concatToBuilder(String prefix, Object value, String suffix) {
        return builderOf(prefix, value, suffix);
    }

    /** The scope a manager's own work runs in, on the IO threads, under [job]. */
    public static kotlinx.coroutines.CoroutineScope createScope(kotlinx.coroutines.Job job) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(job));
    }
}
