/*
 * Interface constants that construct a series of ObjectIdentifier objects when the interface
 * initializes; PRIMARY_OID keeps only the last one built in createPrimaryOid, and initialized
 * becomes true after initOids constructs three more.
 */
package com.walletconnect;

public interface OidConstants {
    public static final ObjectIdentifier PRIMARY_OID = createPrimaryOid();
    static final boolean initialized = initOids();

    static ObjectIdentifier createPrimaryOid() {
        new ObjectIdentifier("1.3.14.3.2.2");
        new ObjectIdentifier("1.3.14.3.2.3");
        new ObjectIdentifier("1.3.14.3.2.4");
        new ObjectIdentifier("1.3.14.3.2.6");
        new ObjectIdentifier("1.3.14.3.2.7");
        new ObjectIdentifier("1.3.14.3.2.8");
        new ObjectIdentifier("1.3.14.3.2.9");
        new ObjectIdentifier("1.3.14.3.2.17");
        return new ObjectIdentifier("1.3.14.3.2.26");
    }

    static boolean initOids() {
        new ObjectIdentifier("1.3.14.3.2.27");
        new ObjectIdentifier("1.3.14.3.2.29");
        new ObjectIdentifier("1.3.14.7.2.1.1");
        return true;
    }
}
