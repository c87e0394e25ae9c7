/*
 * A native script function used in two roles. Variant 1 is named internal.remoteConfig and
 * registers a getValue child of variant 0. Both share one RemoteConfigScope. getValue takes a key
 * and a default, looks the key up in the scope's namespace map within the store, and returns the
 * stored string or the default.
 */
package com.walletconnect;

import java.util.List;
import java.util.Map;

public final class RemoteConfigGetValueFunction extends NativeFunction {
    public final int variant;
    public final RemoteConfigScope configHolder;

    public RemoteConfigGetValueFunction(RemoteConfigScope scope, int i) {
        super("internal.remoteConfig");
        this.variant = 1;
        this.configHolder = scope;
        // The child receives the same scope, so lookups use this object's store and namespace.
        this.functions.put("getValue", new RemoteConfigGetValueFunction(this.configHolder));
    }

    @Override // com.walletconnect.NativeFunction
    public final ScriptValue call(ScriptState state, List list) {
        switch (this.variant) {
            case 0:
                // Exactly two arguments are required. Both are evaluated before the lookup, so the
                // default expression runs even when the key is found.
                WalletUiUtils.requireExactParams(2, "getValue", list);
                ScriptValue keyValue = state.evaluate((ScriptValue) list.get(0));
                ScriptValue defaultValue = state.evaluate((ScriptValue) list.get(1));
                String key = keyValue.asString();
                RemoteConfigScope scope = this.configHolder;
                Map map = (Map) ((ConfigStore) scope.store).configsByNamespace.get((String) scope.namespace);
                String value;
                // A missing namespace map, a missing key or a key mapped to null all fall back to
                // the evaluated default.
                if (map != null && map.containsKey(key)) {
                    value = (String) map.get(key);
                } else {
                    value = null;
                }
                return value != null ? new StringValue(value) : defaultValue;
            default:
                // Calling the namespace object itself returns UNDEFINED.
                return ScriptValue.UNDEFINED;
        }
    }

    public RemoteConfigGetValueFunction(RemoteConfigScope scope) {
        super("getValue");
        this.variant = 0;
        this.configHolder = scope;
    }
}
