/*
 * Converts a single Character to and from a one-character JSON string, with JSON null mapping to
 * Java null in both directions.
 */
package com.walletconnect;

import com.google.gson.stream.JsonToken;

public final class CharacterAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonInput in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String str = in.nextString();
        // Only a string of exactly one char is accepted; an empty or longer string falls through
        // to the error, which appends the reader's position.
        if (str.length() == 1) {
            return Character.valueOf(str.charAt(0));
        }
        StringBuilder sb = new StringBuilder("Expecting character, got: ");
        sb.append(str);
        throw new JsonFormatException(sb.append(in.location(true)).toString());
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        Character ch = (Character)value;
        out.value(ch == null ? null : String.valueOf(ch));
    }
}
