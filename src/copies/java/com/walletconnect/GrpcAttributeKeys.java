/*
 * Declares two gRPC Attributes keys, security level and client attributes, created once at class
 * load.
 */
package com.walletconnect;

import io.grpc.Attributes;

public abstract class GrpcAttributeKeys {
    public static final Attributes.Key SECURITY_LEVEL = Attributes.Key.create("io.grpc.internal.GrpcAttributes.securityLevel");
    public static final Attributes.Key CLIENT_EAG_ATTRS = Attributes.Key.create("io.grpc.internal.GrpcAttributes.clientEagAttrs");
}
