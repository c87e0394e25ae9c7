/*
 * Computes and verifies MACs over a set of keyed primitives: computeMac uses the primary entry and
 * prefixes its identifier, while verifyMac tries entries whose identifier matches the tag's
 * leading bytes before falling back to raw-prefix entries. Entries marked LEGACY authenticate the
 * data with MacWrapperSupport.FORMAT_VERSION appended.
 */
package com.walletconnect;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class TinkMacWrapper implements MacPrimitive {
    public final StoreState primitiveSet;
    public final MultiFunction computeMonitor;
    public final MultiFunction verifyMonitor;

    public TinkMacWrapper(StoreState storeState) {
        this.primitiveSet = storeState;
        MultiFunction multiFunction = MonitorSupport.NO_OP;
        if (!((AnnotationSet) storeState.annotations).entries.isEmpty()) {
            MonitoringClient client = (MonitoringClient) MonitoringRegistry.GLOBAL.client.get();
            if (client == null) {
                client = MonitoringRegistry.DEFAULT_CLIENT;
            }
            MonitorSupport.keysetInfo(storeState);
            client.getClass();
        }
        this.computeMonitor = multiFunction;
        this.verifyMonitor = multiFunction;
    }

    @Override
    public final void verifyMac(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        // A tag needs more than the 5 prefix bytes; a 21-byte tag splits into a 5-byte prefix and
        // a 16-byte MAC, while a 5-byte tag is rejected before any key, raw ones included, is
        // tried.
        if (bArr.length <= 5) {
            this.verifyMonitor.getClass();
            throw new GeneralSecurityException("tag too short");
        }
        byte[] copyOf = Arrays.copyOf(bArr, 5);
        byte[] copyOfRange = Arrays.copyOfRange(bArr, 5, bArr.length);
        // A failure for one matching entry is only logged, so another key sharing the prefix can
        // still accept the tag.
        for (PrimitiveEntry entry : (List<PrimitiveEntry>) this.primitiveSet.getPrimitives(copyOf)) {
            byte[] data;
            // The suffix must match what computeMac appended for LEGACY entries, or their tags
            // would not verify.
            if (entry.outputPrefixType.equals(OutputPrefixType.LEGACY)) {
                data = ByteUtils.concat(bArr2, MacWrapperSupport.FORMAT_VERSION);
            } else {
                data = bArr2;
            }
            try {
                ((MacPrimitive) entry.primitive).verifyMac(copyOfRange, data);
                int length = data.length;
                this.verifyMonitor.getClass();
                return;
            } catch (GeneralSecurityException e) {
                MacWrapperSupport.logger.info("tag prefix matches a key, but cannot verify: " + e);
            }
        }
        // Raw entries check the whole tag against the original data, since their tags carry no
        // prefix; failures here are ignored silently.
        for (PrimitiveEntry rawEntry : (List<PrimitiveEntry>) this.primitiveSet.getPrimitives(PrefixConstants.RAW_PREFIX)) {
            try {
                ((MacPrimitive) rawEntry.primitive).verifyMac(bArr, bArr2);
                int length2 = bArr2.length;
                this.verifyMonitor.getClass();
                return;
            } catch (GeneralSecurityException unused) {
            }
        }
        this.verifyMonitor.getClass();
        // Reached only when no prefixed or raw entry accepted the tag.
        throw new GeneralSecurityException("invalid MAC");
    }

    @Override
    public final byte[] computeMac(byte[] bArr) throws GeneralSecurityException {
        // Mirrors verifyMac, which appends the same suffix for LEGACY entries.
        if (((PrimitiveEntry) this.primitiveSet.primary).outputPrefixType.equals(OutputPrefixType.LEGACY)) {
            bArr = ByteUtils.concat(bArr, MacWrapperSupport.FORMAT_VERSION);
        }
        try {
            // Output is the primary identifier followed by the computed MAC; verifyMac later reads
            // the first 5 bytes as its lookup prefix.
            byte[] mac = ByteUtils.concat(((PrimitiveEntry) this.primitiveSet.primary).getIdentifier(), ((MacPrimitive) ((PrimitiveEntry) this.primitiveSet.primary).primitive).computeMac(bArr));
            int keyId = ((PrimitiveEntry) this.primitiveSet.primary).keyId;
            int length2 = bArr.length;
            this.computeMonitor.getClass();
            return mac;
        } catch (GeneralSecurityException e) {
            this.computeMonitor.getClass();
            throw e;
        }
    }
}
