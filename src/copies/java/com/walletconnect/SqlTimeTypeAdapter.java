/*
 * Converts java.sql.Time to and from JSON strings through one SimpleDateFormat per adapter. A JSON
 * null reads as null and a null Time writes as JSON null. Text that cannot be parsed becomes a
 * JsonParseFailure that names the value and the reader's path.
 */
package com.walletconnect;

import com.google.gson.stream.JsonToken;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlTimeTypeAdapter extends TypeAdapterBase {
    public static final SqlTimeTypeAdapterFactory b = new SqlTimeTypeAdapterFactory();
    /**
     * SimpleDateFormat keeps mutable state, so read and write use it only while holding the
     * adapter's lock.
     */
    public final SimpleDateFormat a = new SimpleDateFormat("");

    private SqlTimeTypeAdapter() {
    }

    @Override
    public final Object read(JsonInput reader) {
        Time time;
        if (reader.peek() == JsonToken.NULL) {
            // The null token is consumed so that the reader moves past it before null is returned.
            reader.nextNull();
            time = null;
        } else {
            String value = reader.nextString();
            try {
                synchronized (this) {
                    // parse gives a Date, and its millisecond value becomes the Time, so the date
                    // part comes from whatever the format fills in.
                    time = new Time(this.a.parse(value).getTime());
                }
                return time;
            } catch (ParseException e) {
                // The ParseException is kept as the cause, and the message quotes the raw value
                // and the path for locating the bad entry.
                StringBuilder message = StringBuilderUtils2.builderOf("Failed parsing '", value, "' as SQL Time; at path ");
                message.append(reader.getPath(true));
                throw new JsonParseFailure(message.toString(), e);
            }
        }
        return time;
    }

    @Override
    public final void write(JsonOutput writer, Object obj) {
        String formatted;
        Time time = (Time) obj;
        if (time == null) {
            writer.nullValue();
            return;
        }
        synchronized (this) {
            formatted = this.a.format(time);
        }
        writer.value(formatted);
    }

    /**
     * The int argument is ignored; this constructor only delegates to the private one.
     */
    public SqlTimeTypeAdapter(int i) {
        this();
    }
}
