package com.walletconnect;

public abstract class yu5 {

    /**
     * Key named "internal:io.grpc.config-selector"; subclasses supply the oj through a().
     */
    public static final w80 a = new w80("internal:io.grpc.config-selector");

    public abstract oj a();
}
