/*
 * Defines a generated message type with one shared default instance. The static initializer
 * registers that instance with the kzd base class and exposes it as an extension on another
 * message type. The dispatch method p answers the runtime by operation number: it returns the
 * initialized flag, a schema descriptor, a fresh instance, a builder or the default instance.
 */
package com.walletconnect;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzho;

public final class BarcodeScanOptionsMessage extends kzd implements a5e {
    private static final g0e messageFactory;
    private static final BarcodeScanOptionsMessage defaultInstance;
    public static final fzd messageExtension;
    private int bitField;
    private q7f field;
    private ane optionField;
    /**
     * Cached initialization state: 2 until p sets it, then 0 or 1.
     */
    private byte memoizedInitialized = 2;
    private String name_ = "";
    private String token_ = "";
    private d0e items_ = lzd.B;
    private String label_ = "";
    private String value_ = "";

    static {
        messageFactory = new iac(null);
        BarcodeScanOptionsMessage barcodeScanOptionsMessage = new BarcodeScanOptionsMessage();
        defaultInstance = barcodeScanOptionsMessage;
        kzd.j(BarcodeScanOptionsMessage.class, barcodeScanOptionsMessage);
        // This runs after the default instance exists, because the extension is built from it.
        messageExtension = kzd.e(ane.s(), barcodeScanOptionsMessage, barcodeScanOptionsMessage, 308676116, zzho.MESSAGE);
    }

    public static BarcodeScanOptionsMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object p(int i, kzd other) {
        // Operation codes start at 1, so subtracting one maps code 1 to case 0. Code 2 and any
        // unknown code fall to the default branch, which stores 1 when other is non-null and 0
        // when it is null, then returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedInitialized);
            case 2:
                return new t6e(defaultInstance, "", new Object[]{"", "", "", "", vjd.a, "", "", "", ""});
            case 3:
                return new BarcodeScanOptionsMessage();
            case 4:
                return new yme((dde) null);
            case 5:
                return defaultInstance;
            case 1:
            default:
                this.memoizedInitialized = other == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
