package com.walletconnect;

public abstract class GrpcAttributeKeys {
    /**
     * Both keys are created once at class load and shared by every user of this class.
     */
    public static final AttributeKey SECURITY_LEVEL = new AttributeKey("io.grpc.internal.GrpcAttributes.securityLevel");
    public static final AttributeKey CLIENT_EAG_ATTRS = new AttributeKey("io.grpc.internal.GrpcAttributes.clientEagAttrs");
}
