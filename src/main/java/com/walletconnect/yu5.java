package com.walletconnect;

public abstract class yu5 {

    /**
     * Key named "internal:io.grpc.config-selector"; subclasses supply the selected config (its Result) through a().
     */
    public static final io.grpc.Attributes.Key<yu5> a = io.grpc.Attributes.Key.create("internal:io.grpc.config-selector");

    public abstract io.grpc.InternalConfigSelector.Result a();
}
