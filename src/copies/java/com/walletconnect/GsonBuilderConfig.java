/*
 * Holds JSON serialization settings and adapter factories, then turns them into a JsonConverter.
 * Callers add adapters through registerAdapter, which appends to factories. create copies
 * factories and hierarchyFactories into a new list, reorders them, may append date factories, and
 * passes the result with the fixed policies to the JsonConverter constructor. Because create works
 * on a copy, registering more adapters afterwards does not change converters already built.
 */
package com.walletconnect;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.dalvetec.android.library.codecs.Reaction;

public final class GsonBuilderConfig {
    public final FieldExcluder excluder = FieldExcluder.DEFAULT;
    public final LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    public final FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
    public final HashMap instanceCreators = new HashMap();
    /**
     * Factories from registerAdapter are kept in registration order; create reverses that order.
     */
    public final ArrayList factories = new ArrayList();
    public final ArrayList hierarchyFactories = new ArrayList();
    public boolean serializeNulls = false;
    public final int dateStyle;
    public final int timeStyle;
    public final boolean complexMapKeySerialization;
    public boolean escapeHtmlChars;
    public final boolean serializeSpecialFloatingPointValues;
    public final ToNumberPolicy objectToNumberPolicy;
    public final ToNumberPolicy numberToNumberPolicy;

    public GsonBuilderConfig() {
        FieldNamingPolicy defaultNamingPolicy = JsonConverter.DEFAULT_NAMING_POLICY;
        // create adds date factories only when both dateStyle and timeStyle differ from 2, which
        // is the value set here.
        dateStyle = 2;
        timeStyle = 2;
        complexMapKeySerialization = true;
        escapeHtmlChars = false;
        serializeSpecialFloatingPointValues = true;
        objectToNumberPolicy = JsonConverter.DEFAULT_OBJECT_TO_NUMBER_POLICY;
        numberToNumberPolicy = JsonConverter.DEFAULT_NUMBER_TO_NUMBER_POLICY;
    }

    public final JsonConverter create() {
        // The 3 extra slots leave room for the Date factory and the two SQL date factories that
        // may be appended below.
        int capacity = hierarchyFactories.size() + factories.size() + 3;
        ArrayList arrayList = new ArrayList(capacity);
        arrayList.addAll(factories);
        // Reversing puts the most recently registered factory first, and the reversed hierarchy
        // factories follow all of them. For factories A then B and hierarchy factories H1 then H2,
        // the list becomes B, A, H2, H1.
        Collections.reverse(arrayList);
        ArrayList arrayList2 = new ArrayList(hierarchyFactories);
        Collections.reverse(arrayList2);
        arrayList.addAll(arrayList2);
        boolean sqlTypesSupported = SqlDateSupport.SQL_TYPES_SUPPORTED;
        PlainDateKind datePattern = DateKind.PLAIN_DATE;
        int i = dateStyle;
        if (i != 2) {
            int i2 = timeStyle;
            if (i2 != 2) {
                SingleTypeFactory dateFactory = AdapterFactories.newFactory(Date.class, new DateStyleAdapter(datePattern, i, i2, 0));
                SingleTypeFactory sqlDateFactory;
                SingleTypeFactory sqlTimeFactory;
                // The SQL adapters are built only when SqlDateSupport reports those types
                // available. The adds below test the same flag, so a null factory is never
                // appended.
                if (sqlTypesSupported) {
                    DateKind firstSqlKind = SqlDateSupport.FIRST_SQL_DATE_KIND;
                    DateStyleAdapter firstAdapter = new DateStyleAdapter(firstSqlKind, i, i2, 0);
                    sqlDateFactory = AdapterFactories.newFactory(firstSqlKind.type, firstAdapter);
                    DateKind secondSqlKind = SqlDateSupport.SECOND_SQL_DATE_KIND;
                    DateStyleAdapter secondAdapter = new DateStyleAdapter(secondSqlKind, i, i2, 0);
                    sqlTimeFactory = AdapterFactories.newFactory(secondSqlKind.type, secondAdapter);
                } else {
                    sqlDateFactory = null;
                    sqlTimeFactory = null;
                }
                arrayList.add(dateFactory);
                if (sqlTypesSupported) {
                    arrayList.add(sqlDateFactory);
                    arrayList.add(sqlTimeFactory);
                }
            }
        }
        return new JsonConverter(excluder, fieldNamingPolicy, instanceCreators, serializeNulls, complexMapKeySerialization, escapeHtmlChars, serializeSpecialFloatingPointValues, longSerializationPolicy, arrayList, objectToNumberPolicy, numberToNumberPolicy);
    }

    public final void registerAdapter(Object obj) {
        boolean isSerializer = obj instanceof ValueSerializer;
        // An object that is none of serializer, deserializer or adapter fails this precondition
        // before anything is added.
        Checks.require(isSerializer || obj instanceof ValueDeserializer || obj instanceof ValueAdapter);
        ArrayList factories = this.factories;
        if (isSerializer || obj instanceof ValueDeserializer) {
            TypeHandle typeHandle = TypeHandle.get((Type) Reaction.class);
            // exactType is true only when the handle's type has no generic parameters, that is,
            // when its type equals its raw type.
            boolean exactType = typeHandle.getType() == typeHandle.getRawType();
            factories.add(new TreeAdapterFactory(obj, typeHandle, exactType));
        }
        // This test is independent of the one above, so an object that is both a serializer and a
        // ValueAdapter registers two factories.
        if (obj instanceof ValueAdapter) {
            TypeHandle typeHandle = TypeHandle.get((Type) Reaction.class);
            ValueAdapter adapter = (ValueAdapter) obj;
            SingleTypeFactory defaultFactory = AdapterFactories.DEFAULT_FACTORY;
            factories.add(new SingleTypeFactory(typeHandle, adapter, 2));
        }
    }
}
