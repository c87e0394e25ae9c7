/*
 * Singleton Encoder that writes a Map.Entry to an EncodingContext as two fields: the key under
 * MapEntryFields.KEY_FIELD and the value under VALUE_FIELD.
 */
package com.walletconnect;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements Encoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts require a Map.Entry and an EncodingContext; any other type throws
        // ClassCastException.
        Map.Entry entry = (Map.Entry) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        Charset charset = MapEntryFields.CHARSET;
        encodingContext.add(MapEntryFields.KEY_FIELD, entry.getKey());
        encodingContext.add(MapEntryFields.VALUE_FIELD, entry.getValue());
    }
}
