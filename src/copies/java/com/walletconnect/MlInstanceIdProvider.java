/*
 * Supplies a per-install random ID that is created on first request and kept in app-private
 * SharedPreferences. Also declares a component spec with its two dependencies and its factory.
 */
package com.walletconnect;

import android.content.Context;

import java.util.UUID;

public final class MlInstanceIdProvider {
    public static final ComponentSpec COMPONENT;
    public final Context context;

    static {
        ComponentSpecBuilder builder = ComponentSpec.builder(MlInstanceIdProvider.class);
        builder.add(DependencySpec.of(SdkContext.class));
        builder.add(DependencySpec.of(Context.class));
        builder.factory = MlFactories.instanceIdFactory;
        COMPONENT = builder.build();
    }

    public MlInstanceIdProvider(Context context) {
        this.context = context;
    }

    public final synchronized String getInstanceId() {
        // Mode 0 is private to the app. Once stored, the same ID is returned on every later call.
        String string = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        if (string != null) {
            return string;
        }
        String string2 = UUID.randomUUID().toString();
        // apply writes asynchronously. Because the method is synchronized, two calls on the same
        // provider cannot each create a different ID.
        this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", string2).apply();
        return string2;
    }
}
