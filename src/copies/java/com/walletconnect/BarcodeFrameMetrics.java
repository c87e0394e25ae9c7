/*
 * Defines a lite protocol-buffer message with a bit field, two long fields and a nested options
 * message, registering one shared default instance at class load and answering runtime requests
 * through one dispatch method.
 */
package com.walletconnect;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzho;

public final class BarcodeFrameMetrics extends LiteMessageBase implements LiteMessageContract {
    private static final BarcodeFrameMetrics DEFAULT_INSTANCE;
    public static final LiteExtension extensionDescriptor;
    private int bitField0;
    private long durationMicros;
    private long timestampMicros;
    private EmptyProtoMessage options;
    private byte memoizedIsInitialized = 2;

    static {
        BarcodeFrameMetrics barcodeFrameMetrics = new BarcodeFrameMetrics();
        DEFAULT_INSTANCE = barcodeFrameMetrics;
        LiteMessageBase.registerDefault(BarcodeFrameMetrics.class, barcodeFrameMetrics);
        // Runs after DEFAULT_INSTANCE is assigned, because the extension descriptor takes the
        // default instance twice as arguments.
        extensionDescriptor = LiteMessageBase.newExtension(EmptyProtoMessage.getDefaultInstanceCopy(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, 13258261, zzho.MESSAGE);
    }

    public static BarcodeFrameMetrics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.walletconnect.LiteMessageBase
    public final Object dynamicMethod(int i, LiteMessageBase argument) {
        int method = i - 1;
        if (method == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (method == 2) {
            Object[] objects = {"", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (method == 3) {
            return new BarcodeFrameMetrics();
        }
        if (method == 4) {
            return new MetricsBuilder((ConstructorMarker) null);
        }
        if (method != 5) {
            this.memoizedIsInitialized = (byte) (argument != null ? 1 : 0);
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
