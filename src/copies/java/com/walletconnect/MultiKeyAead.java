/*
 * Works over a keyset of Aead primitives. encrypt always uses the primary entry and prepends that
 * entry's key prefix. decrypt first tries entries matching the ciphertext's 5-byte prefix, then
 * raw entries on the whole input. Both monitor fields hold the same no-op monitor chosen in the
 * constructor.
 */
package com.walletconnect;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class MultiKeyAead implements Aead {
    public final MultiFunction decryptMonitor;
    public final StoreState keysetHandle;
    public final MultiFunction monitor;

    /**
     * Both branches end with KeysetMonitors.NO_OP_MONITOR. A non-empty key list only adds the
     * monitoring-client lookup and the logUsage call.
     */
    public MultiKeyAead(StoreState storeState) {
        MultiFunction multiFunction;
        this.keysetHandle = storeState;
        if (!((KeysetSummary) storeState.keysetInfo).keyInfoList.isEmpty()) {
            MonitoringClient monitoringClient = (MonitoringClient) MonitoringRegistry.globalInstance.monitoringClient.get();
            if (monitoringClient == null) {
                monitoringClient = MonitoringRegistry.DEFAULT_MONITOR;
            }
            KeysetMonitors.logUsage(storeState);
            monitoringClient.getClass();
            multiFunction = KeysetMonitors.NO_OP_MONITOR;
        } else {
            multiFunction = KeysetMonitors.NO_OP_MONITOR;
        }
        this.monitor = multiFunction;
        this.decryptMonitor = multiFunction;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Only inputs longer than 5 bytes are split. A 30-byte ciphertext gives a 5-byte prefix
        // and a 25-byte payload, while shorter inputs go straight to the raw entries.
        if (ciphertext.length > 5) {
            byte[] prefix = Arrays.copyOf(ciphertext, 5);
            byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            for (KeysetEntry keysetEntry : (List<KeysetEntry>) this.keysetHandle.getEntries(prefix)) {
                try {
                    byte[] decrypted = ((Aead) keysetEntry.primitive).decrypt(payload, associatedData);
                    int payloadLength = payload.length;
                    this.decryptMonitor.getClass();
                    return decrypted;
                } catch (GeneralSecurityException e) {
                    // A prefix match that fails to decrypt is logged, and the next entry with that
                    // prefix is tried.
                    LogHolder.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
        }
        // Raw entries receive the full ciphertext, and their failures are ignored without logging.
        // The generic error is thrown only after every candidate has failed.
        for (KeysetEntry rawEntry : (List<KeysetEntry>) this.keysetHandle.getEntries(KeyPrefixes.RAW)) {
            try {
                byte[] decrypted = ((Aead) rawEntry.primitive).decrypt(ciphertext, associatedData);
                this.decryptMonitor.getClass();
                return decrypted;
            } catch (GeneralSecurityException ignored) {
            }
        }
        this.decryptMonitor.getClass();
        throw new GeneralSecurityException("decryption failed");
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        try {
            // The output is the primary key's prefix followed by that primitive's ciphertext,
            // which lets decrypt find the key again by prefix.
            byte[] concat = ByteArrays.concat(((KeysetEntry) this.keysetHandle.primary).getPrefix(), ((Aead) ((KeysetEntry) this.keysetHandle.primary).primitive).encrypt(plaintext, associatedData));
            int keyId = ((KeysetEntry) this.keysetHandle.primary).keyId;
            int length = plaintext.length;
            this.monitor.getClass();
            return concat;
        } catch (GeneralSecurityException e) {
            this.monitor.getClass();
            throw e;
        }
    }
}
