/*
 * Immutable options value copied from a DetectorOptionsBuilder, with equals and hashCode both
 * built from the same five fields so equal option sets hash alike.
 */
package com.walletconnect;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpj;

public final class BarcodeDetectorOptions {

    public final zzpj format;

    public final Boolean enableAll;

    public final DetectorSettings detector;

    public final ItemList primaryTask;

    public final ItemList fallbackTask;

    /**
     * Builder fields are cast here, so a builder holding a value of another type fails with
     * ClassCastException at construction.
     */
    public BarcodeDetectorOptions(DetectorOptionsBuilder builder) {
        this.format = (zzpj) builder.format;
        this.enableAll = (Boolean) builder.enableAll;
        this.detector = (DetectorSettings) builder.detector;
        this.primaryTask = (ItemList) builder.primaryTask;
        this.fallbackTask = (ItemList) builder.fallbackTask;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BarcodeDetectorOptions)) {
            return false;
        }
        BarcodeDetectorOptions barcodeScannerOptions = (BarcodeDetectorOptions) obj;
        // Objects.equal is null-safe; the two null-to-null checks always hold, so the result rests
        // on the five fields.
        return Objects.equal(this.format, barcodeScannerOptions.format) && Objects.equal(null, null) && Objects.equal(this.enableAll, barcodeScannerOptions.enableAll) && Objects.equal(null, null) && Objects.equal(this.detector, barcodeScannerOptions.detector) && Objects.equal(this.primaryTask, barcodeScannerOptions.primaryTask) && Objects.equal(this.fallbackTask, barcodeScannerOptions.fallbackTask);
    }

    @Override
    public final int hashCode() {
        // Hashes the fields plus two fixed null slots, matching what equals compares.
        return Objects.hashCode(this.format, null, this.enableAll, null, this.detector, this.primaryTask, this.fallbackTask);
    }
}
