/*
 * Binds the personal sign screen. bind passes the root to the private constructor, which finds the
 * two buttons and the loading and error views by id, and wraps the SignRequestView under
 * viewPersonalSign in the nested PersonalSign. PersonalSign then looks up the dApp name, wallet
 * label and message inside that request view, not in the whole root.
 */
package com.telrivio.wallet.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.telrivio.wallet.R;
import com.telrivio.wallet.ui.main.settings.connect.sign.SignLoadingView;
import com.telrivio.wallet.ui.main.settings.connect.sign.SignMessageView;
import com.telrivio.wallet.ui.main.settings.connect.sign.SignRequestView;

/** The views of f_settings_wallets_connect_signature_request that the personal sign screen binds. */
public final class FSettingsWalletsConnectSignatureRequestBinding implements ViewBinding {
    public final View root;
    public final PersonalSign viewPersonalSign;
    public final Button btnConnect;
    public final Button btnClose;
    public final SignLoadingView loading;
    public final SignMessageView error;

    private FSettingsWalletsConnectSignatureRequestBinding(View root) {
        this.root = root;
        // The view under viewPersonalSign must be a SignRequestView, since PersonalSign's
        // constructor takes that type. A missing id passes null, and PersonalSign's first
        // findViewById call then throws NullPointerException.
        this.viewPersonalSign = new PersonalSign(root.findViewById(R.id.viewPersonalSign));
        this.btnConnect = root.findViewById(R.id.btnConnect);
        this.btnClose = root.findViewById(R.id.btnClose);
        this.loading = root.findViewById(R.id.loading);
        this.error = root.findViewById(R.id.error);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FSettingsWalletsConnectSignatureRequestBinding bind(View root) {
        return new FSettingsWalletsConnectSignatureRequestBinding(root);
    }

    /** The request block: the dApp, the wallet that signs and the message. */
    public static final class PersonalSign implements ViewBinding {
        public final SignRequestView root;
        public final TextView dappName;
        public final TextView walletLabel;
        public final TextView message;

        public PersonalSign(SignRequestView root) {
            this.root = root;
            this.dappName = root.findViewById(R.id.dappName);
            this.walletLabel = root.findViewById(R.id.walletLabel);
            this.message = root.findViewById(R.id.message);
        }

        @Override
        public SignRequestView getRoot() {
            return root;
        }
    }
}
