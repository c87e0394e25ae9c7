/*
 * JSON adapter that reads a string token into a new StringBuilder and writes a StringBuilder back
 * as its text, mapping JSON null to null in both directions.
 */
package com.walletconnect;

import com.google.gson.stream.JsonToken;

public final class StringBuilderTypeAdapter extends ValueAdapter {
   @Override
   public final Object read(JsonSource reader) {
      StringBuilder builder;
      if (reader.peek() == JsonToken.NULL) {
         // The null token must be consumed so the reader moves past it.
         reader.nextNull();
         builder = null;
      } else {
         // Any non-null token is read with nextString, so it must be a value that call accepts.
         builder = new StringBuilder(reader.nextString());
      }

      return builder;
   }

   @Override
   public final void write(JsonSink writer, Object value) {
      StringBuilder builder = (StringBuilder) value;
      String text;
      if (builder == null) {
         text = null;
      } else {
         text = builder.toString();
      }

      writer.value(text);
   }
}
