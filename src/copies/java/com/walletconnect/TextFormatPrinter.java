/*
 * Renders a protobuf-lite message as indented, text-format-like output by reflecting on its
 * generated accessors instead of a schema. printMessage gathers the message's set-, has- and
 * get-methods, picks the getters that name printable fields and passes each value to printField.
 * printField expands lists and maps into repeated entries, converts the camel-case name to snake
 * case and recurses into nested messages two spaces deeper. Unknown fields are printed last, named
 * by field number. All output goes into a caller-supplied StringBuilder, each field on a new line.
 */
package com.walletconnect;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    public static final char[] SPACES;

    static {
        SPACES = new char[80];
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Appends n spaces in chunks of at most 80 from SPACES: n = 170 appends 80, 80, then 10, and n
     * <= 0 appends nothing.
     */
    public static void indent(final int n, final StringBuilder sb) {
        int i = n;
        while (i > 0) {
            final int min = Math.min(80, i);
            sb.append(TextFormatPrinter.SPACES, 0, min);
            i -= min;
        }
    }

    /**
     * i is the indent for this message's fields; static methods and names shorter than three
     * characters are ignored.
     */
    public static void printMessage(final MessageBase2 messageBase2, final StringBuilder sb, final int i) {
        final HashSet<String> set = new HashSet<String>();
        final HashMap<String, Method> hashMap = new HashMap<String, Method>();
        final TreeMap<String, Method> treeMap = new TreeMap<String, Method>();
        for (final Method method : messageBase2.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                // Setters of any visibility are recorded by name only; a plain getter later counts
                // as a field only if a matching setter exists.
                if (method.getName().startsWith("set")) {
                    set.add(method.getName());
                }
                else {
                    if (!Modifier.isPublic(method.getModifiers())) {
                        continue;
                    }
                    if (method.getParameterTypes().length != 0) {
                        continue;
                    }
                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    }
                    else {
                        if (!method.getName().startsWith("get")) {
                            continue;
                        }
                        treeMap.put(method.getName(), method);
                    }
                }
            }
        }
        // Fields are printed in the order of their getter names.
        for (final Map.Entry<String, Method> entry : treeMap.entrySet()) {
            final String substring = entry.getKey().substring(3);
            final Method getter = entry.getValue();
            Object o;
            String s;
            // A getter returning List whose name ends in List is a repeated field printed under
            // the name without that suffix, so getTagsList prints as tags; OrBuilderList views and
            // a bare getList are excluded.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")
                    && getter != null && getter.getReturnType().equals(List.class)) {
                s = substring.substring(0, substring.length() - 4);
                o = GeneratedMessageLite.invokeOrDie(getter, messageBase2);
            }
            else if (substring.endsWith("Map") && !substring.equals("Map") && getter != null
                    && getter.getReturnType().equals(Map.class) && !getter.isAnnotationPresent(Deprecated.class)
                    && Modifier.isPublic(getter.getModifiers())) {
                // A public, non-deprecated getter returning Map whose name ends in Map is a map
                // field, printed under the name without Map.
                s = substring.substring(0, substring.length() - 3);
                o = GeneratedMessageLite.invokeOrDie(getter, messageBase2);
            }
            else {
                if (!set.contains("set" + substring)) {
                    continue;
                }
                // getFooBytes is skipped when getFoo exists, so a string field is not printed a
                // second time as bytes.
                if (substring.endsWith("Bytes")) {
                    final boolean containsKey = treeMap.containsKey("get" + substring.substring(0, substring.length() - 5));
                    if (containsKey) {
                        continue;
                    }
                }
                final Method key2 = hashMap.get("has" + substring);
                if (getter == null) {
                    continue;
                }
                final Object d = GeneratedMessageLite.invokeOrDie(getter, messageBase2);
                // Without a has-method, a field still holding its default value is left out.
                if (key2 == null) {
                    if (d instanceof Boolean) {
                        if (!((boolean)d)) {
                            continue;
                        }
                    }
                    else if (d instanceof Integer) {
                        if ((int)d == 0) {
                            continue;
                        }
                    }
                    else if (d instanceof Float) {
                        // Raw bits are compared so only +0.0 counts as the default; -0.0 and NaN
                        // are printed.
                        if (Float.floatToRawIntBits((float)d) == 0) {
                            continue;
                        }
                    }
                    else if (d instanceof Double) {
                        if (Double.doubleToRawLongBits((double)d) == 0L) {
                            continue;
                        }
                    }
                    else if (d instanceof String) {
                        if (d.equals("")) {
                            continue;
                        }
                    }
                    else if (d instanceof ByteString2) {
                        if (d.equals(ByteString2.EMPTY)) {
                            continue;
                        }
                    }
                    else if (d instanceof MessageBase2) {
                        if (d == ((GeneratedMessageLite) d).dynamicMethod(6)) {
                            continue;
                        }
                    }
                    else if (d instanceof Enum && ((Enum)d).ordinal() == 0) {
                        continue;
                    }
                }
                else if (!(boolean) GeneratedMessageLite.invokeOrDie(key2, messageBase2)) {
                    continue;
                }
                printField(sb, i, substring, d);
                continue;
            }
            printField(sb, i, s, o);
        }
        final UnknownFieldSet unknownFields = ((GeneratedMessageLite)messageBase2).unknownFields;
        if (unknownFields != null) {
            for (int i1 = 0; i1 < unknownFields.count; ++i1) {
                // The low three bits of a tag hold the wire type; shifting right by 3 leaves the
                // field number, so tag 26 prints as 3.
                printField(sb, i, String.valueOf(unknownFields.tags[i1] >>> 3), unknownFields.objects[i1]);
            }
        }
    }

    /**
     * n is the indent and string the name taken from the accessor; a list prints one line per
     * element under the same name, and a map prints each entry as its own block.
     */
    public static void printField(final StringBuilder sb, final int n, String string, final Object o) {
        if (o instanceof List) {
            for (final Object element : (List<?>) o) {
                printField(sb, n, string, element);
            }
            return;
        }
        if (o instanceof Map) {
            for (final Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
                printField(sb, n, string, entry);
            }
            return;
        }
        sb.append('\n');
        indent(n, sb);
        // Turn the camel-case accessor name into a snake-case field name.
        if (!string.isEmpty()) {
            final StringBuilder sb3 = new StringBuilder();
            // The first character is lowercased with no underscore, so FooBarBaz becomes
            // foo_bar_baz.
            sb3.append(Character.toLowerCase(string.charAt(0)));
            for (int i = 1; i < string.length(); ++i) {
                final char char1 = string.charAt(i);
                if (Character.isUpperCase(char1)) {
                    sb3.append("_");
                }
                sb3.append(Character.toLowerCase(char1));
            }
            string = sb3.toString();
        }
        sb.append(string);
        if (o instanceof String) {
            sb.append(": \"");
            // Strings are UTF-8 encoded, escaped as bytes and wrapped in double quotes.
            sb.append(TextFormatEscaper.escapeBytes(new ArrayByteString(((String)o).getBytes(Charsets.UTF_8))));
            sb.append('\"');
            return;
        }
        if (o instanceof ByteString2) {
            sb.append(": \"");
            sb.append(TextFormatEscaper.escapeBytes((ByteString2)o));
            sb.append('\"');
            return;
        }
        // A nested message opens a brace, prints its fields two spaces deeper and closes on a new
        // line at the current indent.
        if (o instanceof GeneratedMessageLite) {
            sb.append(" {");
            printMessage((GeneratedMessageLite)o, sb, n + 2);
            sb.append("\n");
            indent(n, sb);
            sb.append("}");
            return;
        }
        // A map entry prints as a block holding a key field and a value field.
        if (o instanceof Map.Entry) {
            final int n2 = n + 2;
            sb.append(" {");
            final Map.Entry entry = (Map.Entry)o;
            printField(sb, n2, "key", entry.getKey());
            printField(sb, n2, "value", entry.getValue());
            sb.append("\n");
            indent(n, sb);
            sb.append("}");
            return;
        }
        // Any other value, such as a number, boolean or enum, is appended through its string form.
        sb.append(": ");
        sb.append(o);
    }
}
