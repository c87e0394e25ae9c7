/*
 * Immutable value record for a persisted installation: its id, registration status, auth and
 * refresh tokens, token lifetime and creation time in seconds, and an error string. equals and
 * hashCode cover all seven fields, with null allowed for every string. registrationStatus is
 * dereferenced in both methods, so it must not be null. toString prints the fields under the label
 * PersistedInstallationEntry.
 */
package com.walletconnect;

import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

public final class InstallationEntry {
    public static final int INITIAL_STATE = 0;
    public final String authToken;
    public final long expiresInSecs;
    public final String fisError;
    public final String installationId;
    public final String refreshToken;
    public final PersistedInstallation$RegistrationStatus registrationStatus;
    public final long tokenCreationEpochInSecs;

    public InstallationEntry(String installationId, PersistedInstallation$RegistrationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.installationId = installationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The check uses instanceof, and the class is final, so only another InstallationEntry can
        // compare equal.
        if (!(obj instanceof InstallationEntry)) {
            return false;
        }
        InstallationEntry other = (InstallationEntry) obj;
        String installationId = this.installationId;
        String otherInstallationId = other.installationId;
        // Strings count as equal when both are null or equal in content. registrationStatus is
        // called directly, so a null status here throws NullPointerException, while a null status
        // on the other entry only gives false.
        if (!(installationId == null ? otherInstallationId == null : installationId.equals(otherInstallationId)) || !this.registrationStatus.equals(other.registrationStatus)) {
            return false;
        }
        String authToken = this.authToken;
        String otherAuthToken = other.authToken;
        if (!(authToken == null ? otherAuthToken == null : authToken.equals(otherAuthToken))) {
            return false;
        }
        String refreshToken = this.refreshToken;
        String otherRefreshToken = other.refreshToken;
        // The two long fields are compared by value, so entries that differ only in expiry or
        // creation time are unequal.
        if ((refreshToken == null ? otherRefreshToken != null : !refreshToken.equals(otherRefreshToken)) || this.expiresInSecs != other.expiresInSecs || this.tokenCreationEpochInSecs != other.tokenCreationEpochInSecs) {
            return false;
        }
        String fisError = this.fisError;
        String otherFisError = other.fisError;
        return fisError == null ? otherFisError == null : fisError.equals(otherFisError);
    }

    public final int hashCode() {
        String installationId = this.installationId;
        // Each field is folded as h = (h ^ fieldHash) × 1000003, starting from h = 1000003. A null
        // string adds hash 0, so null and an empty string both contribute 0 here.
        int hashCode = ((((((installationId == null ? 0 : installationId.hashCode()) ^ 1000003) * 1000003) ^ this.registrationStatus.hashCode()) * 1000003) ^ (this.authToken == null ? 0 : this.authToken.hashCode())) * 1000003;
        String refreshToken = this.refreshToken;
        int refreshHash = refreshToken == null ? 0 : refreshToken.hashCode();
        long expires = this.expiresInSecs;
        // Each long is folded to an int by XOR-ing its high and low 32 bits, as Long.hashCode
        // does. For example, expiresInSecs 3600 contributes 3600.
        int partial = (((hashCode ^ refreshHash) * 1000003) ^ ((int) (expires ^ (expires >>> 32)))) * 1000003;
        long created = this.tokenCreationEpochInSecs;
        // The creation time is folded the same way and multiplied once more, so that fisError can
        // be XOR-ed in last.
        int combined = (partial ^ ((int) (created ^ (created >>> 32)))) * 1000003;
        String fisError = this.fisError;
        // The last field is XOR-ed in without a trailing multiply, so a null fisError leaves
        // combined unchanged.
        return combined ^ (fisError != null ? fisError.hashCode() : 0);
    }

    public final String toString() {
        // The label is PersistedInstallationEntry and the first key is firebaseInstallationId, not
        // the names of this class or its field.
        StringBuilder sb = new StringBuilder("PersistedInstallationEntry{firebaseInstallationId=");
        sb.append(this.installationId);
        sb.append(", registrationStatus=");
        sb.append(this.registrationStatus);
        sb.append(", authToken=");
        sb.append(this.authToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expiresInSecs=");
        sb.append(this.expiresInSecs);
        sb.append(", tokenCreationEpochInSecs=");
        sb.append(this.tokenCreationEpochInSecs);
        sb.append(", fisError=");
        return StringBuilderUtils.appendAndBuild(sb, this.fisError, "}");
    }

    static {
        // Sets a zero creation time, ATTEMPT_MIGRATION as the status and a zero expiry on the
        // builder, then calls build.
        NavigationState builder = new NavigationState(7);
        builder.tokenCreationEpochInSecs = 0L;
        builder.setRegistrationStatus(PersistedInstallation$RegistrationStatus.ATTEMPT_MIGRATION);
        builder.expiresInSecs = 0L;
        builder.build();
    }
}
