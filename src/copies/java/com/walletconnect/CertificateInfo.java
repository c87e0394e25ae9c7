/*
 * Immutable holder filled from a CertificateBuilder: it copies the subject, issuer, public key,
 * signature and extensions, casting each builder field to its typed form.
 */
package com.walletconnect;

public final class CertificateInfo {
    public final CertificateSubject subject;
    public final CertificateIssuer issuer;
    public final KeyData publicKey;
    public final KeyData signature;
    public final CertificateExtensions extensions;

    /**
     * Each cast throws ClassCastException if the builder holds a value of another type.
     */
    public CertificateInfo(CertificateBuilder builder) {
        this.subject = (CertificateSubject) builder.subject;
        this.issuer = (CertificateIssuer) builder.issuer;
        this.publicKey = (KeyData) builder.publicKey;
        this.signature = (KeyData) builder.signature;
        this.extensions = (CertificateExtensions) builder.extensions;
    }
}
