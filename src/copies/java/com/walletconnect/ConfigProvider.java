/*
 * Two shared instances serve as a factory that wraps the ComponentDependency found in a
 * NavigationState into a ProvidedComponent. They also serve as a supplier of one long flag value.
 */
package com.walletconnect;

import java.util.List;

public final class ConfigProvider implements FlagSupplier, SupertypeProvider {

    public static final ConfigProvider INSTANCE = new ConfigProvider();
    public static final ConfigProvider LONG_INSTANCE = new ConfigProvider();

    @Override
    public Object create(NavigationState navigationState) {
        Object dep = navigationState.get(ComponentDependency.class);
        return new ProvidedComponent((ComponentDependency) dep);
    }

    @Override
    public Object get() {
        List keys = FlagKeys.keys;
        ((FlagConfig) FlagRegistry.CONFIG_SUPPLIER.get()).getClass();
        // The value is cast to Long and unboxed, so a null value or a value of another type
        // throws.
        Object value = FlagConfig.FLAG.get();
        Long longValue = (Long) value;
        return longValue.longValue();
    }
}
