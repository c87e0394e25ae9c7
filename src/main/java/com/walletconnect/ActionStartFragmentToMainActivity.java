/*
 * Navigation action to the main activity carrying two boolean flags. b supplies the action id, and
 * a packs both flags into a Bundle under their field names. equals, hashCode and toString are all
 * based on the same two flags.
 */
package com.walletconnect;

import android.os.Bundle;

import com.telrivio.wallet.R;

public final class ActionStartFragmentToMainActivity implements nv7 {
    public final boolean afterCreation;
    public final boolean isNewWallet;

    public ActionStartFragmentToMainActivity(boolean afterCreation, boolean isNewWallet) {
        this.afterCreation = afterCreation;
        this.isNewWallet = isNewWallet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionStartFragmentToMainActivity)) {
            return false;
        }
        ActionStartFragmentToMainActivity other = (ActionStartFragmentToMainActivity) obj;
        return this.afterCreation == other.afterCreation && this.isNewWallet == other.isNewWallet;
    }

    @Override
    public final int b() {
        return R.id.action_startFragment_to_mainActivity;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values for true and false. For afterCreation true
        // and isNewWallet false, the result is 1231 * 31 + 1237 = 39398.
        return ((this.afterCreation ? 1231 : 1237) * 31) + (this.isNewWallet ? 1231 : 1237);
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("afterCreation", this.afterCreation);
        bundle.putBoolean("isNewWallet", this.isNewWallet);
        return bundle;
    }

    @Override
    public final String toString() {
        return "ActionStartFragmentToMainActivity(afterCreation=" + this.afterCreation + ", isNewWallet=" + this.isNewWallet + ")";
    }
}
