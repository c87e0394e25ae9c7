/*
 * Resolves state machine steps from a configuration. The current state starts as config.a inside
 * an atomic reference. findDefinition picks the definition whose matcher accepts a state, and
 * findTransition uses that definition's event matchers to compute the next state. Definitions and
 * transitions are tried in map iteration order.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function2;

public final class StateResolver {
    public final thb config;
    public final AtomicReference currentState;

    public StateResolver(thb config) {
        this.config = config;
        this.currentState = new AtomicReference(config.a);
    }

    public final shb findDefinition(Object state) {
        Map map = this.config.b;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Collects every definition whose key accepts the state, keeping map order in a
        // LinkedHashMap.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (((whb) entry.getKey()).a(state)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            arrayList.add((shb) ((Map.Entry) it.next()).getValue());
        }
        // When y82.J returns null for the matched list, no definition applies, and the method
        // fails with the state's simple class name.
        shb definition = (shb) y82.J(arrayList);
        if (definition == null) {
            StringBuilder sb = new StringBuilder("Missing definition for state ");
            sb.append(state.getClass().getSimpleName());
            sb.append("!");
            throw new IllegalStateException(sb.toString());
        }
        return definition;
    }

    public final zhb findTransition(Object state, Object event) {
        // findDefinition throws IllegalStateException for a state with no definition, so that
        // error also comes out of findTransition. Otherwise the first event matcher that accepts
        // the event wins.
        for (Map.Entry entry : (Set<Map.Entry>) findDefinition(state).c.entrySet()) {
            whb key = (whb) entry.getKey();
            Function2 value = (Function2) entry.getValue();
            if (key.a(event)) {
                // The handler returns the next state plus a second value, and both are carried
                // into yhb.
                rhb stateValue = (rhb) value.invoke(state, event);
                Object nextState = stateValue.a;
                return new yhb(state, event, nextState, stateValue.b);
            }
        }
        // When no matcher accepts the event, the result is an xhb holding only the state and
        // event.
        return new xhb(state, event);
    }
}
