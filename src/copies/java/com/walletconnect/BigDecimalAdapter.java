/*
 * Converts JSON values to and from BigDecimal: reading turns a JSON null into null and parses any
 * other token's text, and writing hands the value to the writer.
 */
package com.walletconnect;

import com.google.gson.stream.JsonToken;

import java.math.BigDecimal;

public final class BigDecimalAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonInputReader jsonReader) {
        BigDecimal bigDecimal;
        // The null token is consumed so the reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String nextString = jsonReader.nextString();
        try {
            bigDecimal = new BigDecimal(nextString);
        } catch (NumberFormatException e) {
            // Text such as 1.2.3 fails here, and the message includes the text and the reader
            // path.
            throw new JsonSyntaxError(StringBuilderUtils2.concatToBuilder("Failed parsing '", nextString, "' as BigDecimal; at path ").append(jsonReader.getPath(true)).toString(), e);
        }
        return bigDecimal;
    }

    @Override
    public final void write(JsonOutputWriter jsonWriter, Object obj) {
        jsonWriter.value((BigDecimal) obj);
    }
}
