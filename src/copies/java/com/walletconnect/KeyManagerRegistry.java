/*
 * Holds a pra snapshot in an AtomicReference and replaces it on every registration. Each register
 * method copies the current snapshot into a usa builder, adds one entry and publishes a new pra.
 * The synchronized modifiers let only one writer run at a time, so two registrations cannot both
 * start from the same old snapshot and lose an entry. getPrimitive reads the reference without
 * locking and looks up a parser keyed by ca9 and the serialization's identifier, falling back to
 * ss6 when none is registered.
 */
package com.walletconnect;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyManagerRegistry {
    public static final KeyManagerRegistry INSTANCE = new KeyManagerRegistry();
    public final AtomicReference registry;

    public KeyManagerRegistry() {
        usa builder = new usa(22);
        pra initial = new pra(builder);
        this.registry = new AtomicReference<>(initial);
    }

    public final dne getPrimitive(ca9 serialization) throws GeneralSecurityException {
        i31 identifier = serialization.b;
        pra current = (pra) this.registry.get();
        if (!current.b.containsKey(new nra(ca9.class, identifier))) {
            // no parser registered: fall back to the legacy key wrapper
            try {
                // Any GeneralSecurityException from building ss6 is rethrown wrapped in la8, with
                // the original as its cause.
                return new ss6(serialization);
            } catch (GeneralSecurityException e) {
                throw new la8(8, "Creating a LegacyProtoKey failed", e);
            }
        }
        // The lookup uses a fresh read of the reference. If the key is missing from that snapshot,
        // a GeneralSecurityException naming the key is thrown.
        pra latest = (pra) this.registry.get();
        nra key = new nra(ca9.class, identifier);
        HashMap parsers = latest.b;
        if (parsers.containsKey(key)) {
            return ((td6) parsers.get(key)).c.a(serialization);
        }
        throw new GeneralSecurityException("No Key Parser for requested key type " + key + " available");
    }

    public final synchronized void registerKeyManager(td6 entry) throws GeneralSecurityException {
        usa builder = new usa((pra) this.registry.get());
        builder.z(entry);
        this.registry.set(new pra(builder));
    }

    public final synchronized void registerKeyParser(vd6 entry) throws GeneralSecurityException {
        usa builder = new usa((pra) this.registry.get());
        builder.A(entry);
        this.registry.set(new pra(builder));
    }

    public final synchronized void registerKeyDeriver(ei8 entry) throws GeneralSecurityException {
        usa builder = new usa((pra) this.registry.get());
        builder.B(entry);
        this.registry.set(new pra(builder));
    }

    public final synchronized void registerCatalogue(fi8 entry) throws GeneralSecurityException {
        usa builder = new usa((pra) this.registry.get());
        builder.C(entry);
        this.registry.set(new pra(builder));
    }
}
