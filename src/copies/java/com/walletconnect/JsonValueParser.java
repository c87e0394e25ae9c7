/*
 * Converts a stream of JSON tokens into plain Java values by recursive descent. Arrays become
 * unmodifiable lists, objects become unmodifiable maps in input order, and scalars become strings,
 * numbers, booleans or null. Each call consumes exactly one complete value and leaves the reader
 * just past it.
 */
package com.walletconnect;

import com.google.gson.stream.JsonToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public abstract class JsonValueParser {

    public static final Logger logger = Logger.getLogger(JsonValueParser.class.getName());

    public static Object readValue(JsonTokenReader jsonReader) {
        // At least one token must remain. Each nested array or object adds one recursion level, so
        // stack depth grows with nesting depth.
        Preconditions2.checkState(jsonReader.hasNext(), "unexpected end of JSON");
        switch (jsonReader.peek()) {
            case BEGIN_ARRAY:
                jsonReader.beginArray();
                List<Object> list = new ArrayList<>();
                while (jsonReader.hasNext()) {
                    list.add(readValue(jsonReader));
                }
                // Once hasNext is false, the next token must close the array; anything else fails
                // and reports the reader's current path.
                Preconditions2.checkState(jsonReader.peek() == JsonToken.END_ARRAY, "Bad token: " + jsonReader.path(false));
                jsonReader.endArray();
                return Collections.unmodifiableList(list);
            case BEGIN_OBJECT:
                jsonReader.beginObject();
                // LinkedHashMap keeps keys in input order, and a repeated key keeps its first
                // position but takes the later value.
                Map<String, Object> map = new LinkedHashMap<>();
                while (jsonReader.hasNext()) {
                    map.put(jsonReader.nextName(), readValue(jsonReader));
                }
                Preconditions2.checkState(jsonReader.peek() == JsonToken.END_OBJECT, "Bad token: " + jsonReader.path(false));
                jsonReader.endObject();
                return Collections.unmodifiableMap(map);
            case STRING:
                return jsonReader.nextString();
            case NUMBER:
                return jsonReader.nextNumber();
            case BOOLEAN:
                return jsonReader.nextBoolean();
            case NULL:
                jsonReader.nextNull();
                return null;
            case NAME:
            case END_ARRAY:
            case END_OBJECT:
            case END_DOCUMENT:
            default:
                // A name or closing token where a value should begin means the reader is not
                // positioned at a value.
                throw new IllegalStateException("Bad token: " + jsonReader.path(false));
        }
    }
}
