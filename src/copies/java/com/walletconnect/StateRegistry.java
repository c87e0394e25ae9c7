/*
 * Registry of saved values keyed by string: values restored from a map are handed out one at a
 * time by pop, and the providers registered under each key are called by toMap to build the map to
 * save. The validator decides whether each value a provider produces may be saved.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class StateRegistry implements StateRegistryApi {

    public final Function1 validator;
    public final LinkedHashMap pendingProviders;
    public final LinkedHashMap savedValues;

    public StateRegistry(Map map, Function1 validator) {
        this.validator = validator;
        // Without a restored map the registry starts empty.
        this.savedValues = map != null ? MapFactory.toLinkedMap(map) : new LinkedHashMap<>();
        this.pendingProviders = new LinkedHashMap<>();
    }

    @Override
    public final boolean isValid(Object value) {
        return ((Boolean) this.validator.invoke(value)).booleanValue();
    }

    @Override
    public final Map toMap() {
        // Saved entries come first; any key that has providers then overwrites its saved entry.
        Map map = MapFactory.toLinkedMap(this.savedValues);
        for (Map.Entry entry : (Set<Map.Entry>) this.pendingProviders.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            int size = value.size();
            // A single provider returning null stores nothing, so any saved entry under that key
            // survives; with several providers, nulls are kept as list elements, and a key whose
            // list is empty maps to an empty list.
            if (size == 1) {
                Object invoke = ((Function0) value.get(0)).invoke();
                if (invoke != null) {
                    if (isValid(invoke)) {
                        map.put(key, CollectionsKt.listOf(invoke));
                    } else {
                        throw new IllegalStateException("item can't be saved".toString());
                    }
                }
            } else {
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    Object invoke2 = ((Function0) value.get(i)).invoke();
                    // Only non-null values are validated; one invalid value aborts the whole toMap
                    // with IllegalStateException.
                    if (invoke2 != null && !isValid(invoke2)) {
                        throw new IllegalStateException("item can't be saved".toString());
                    }
                    arrayList.add(invoke2);
                }
                map.put(key, arrayList);
            }
        }
        return map;
    }

    @Override
    public final Object pop(String key) {
        // With key a holding x and y, pop returns x and stores y back; the next pop returns y and
        // removes the key. An absent or empty list gives null and leaves the key removed.
        List remove = (List) this.savedValues.remove(key);
        if (remove != null && !remove.isEmpty()) {
            if (remove.size() > 1) {
                this.savedValues.put(key, remove.subList(1, remove.size()));
            }
            return remove.get(0);
        }
        return null;
    }

    @Override
    public final RegistryEntry register(String key, Function0 valueProvider) {
        if (StringReplaceUtils.isBlank(key)) {
            throw new IllegalArgumentException(("Registered key is empty or blank").toString());
        }
        List list = (List) this.pendingProviders.get(key);
        if (list == null) {
            list = new ArrayList<>();
            this.pendingProviders.put(key, list);
        }
        list.add(valueProvider);
        // The returned RegistryRemover receives this registry, the key and the exact provider that
        // was added.
        return new RegistryRemover(this, key, valueProvider);
    }
}
