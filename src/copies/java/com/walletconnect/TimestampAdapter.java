/*
 * Adapter factory that handles only java.sql.Timestamp. It builds the adapter on top of the
 * mapper's Date adapter.
 */
package com.walletconnect;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter implements AdapterFactory {
    @Override
    public final ValueAdapter create(JsonMapper jsonMapper, TypeDescriptor typeDescriptor) {
        if (typeDescriptor.getRawType() != Timestamp.class) {
            return null;
        }
        // Acts as a null check: a null mapper throws here.
        jsonMapper.getClass();
        return new SqlTimestampAdapter(jsonMapper.getAdapter(TypeDescriptor.get(Date.class)));
    }
}
