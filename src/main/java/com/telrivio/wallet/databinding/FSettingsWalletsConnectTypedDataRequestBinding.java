/*
 * Binds the typed data sign screen with the same two buttons and the same loading and error views
 * as the personal sign screen. bind runs every lookup at once, by id on the root it receives.
 */
package com.telrivio.wallet.databinding;

import android.view.View;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;
import com.telrivio.wallet.R;
import com.telrivio.wallet.ui.main.settings.connect.sign.SignLoadingView;
import com.telrivio.wallet.ui.main.settings.connect.sign.SignMessageView;

/** The views of f_settings_wallets_connect_typed_data_request that the typed data sign screen binds. */
public final class FSettingsWalletsConnectTypedDataRequestBinding implements ViewBinding {
    public final View root;
    /** The request block, laid out as the personal sign screen's. */
    public final FSettingsWalletsConnectSignatureRequestBinding.PersonalSign viewTypedData;
    public final Button btnConnect;
    public final Button btnClose;
    public final SignLoadingView loading;
    public final SignMessageView error;

    private FSettingsWalletsConnectTypedDataRequestBinding(View root) {
        this.root = root;
        // Reuses PersonalSign, so the SignRequestView under viewTypedData must hold dappName,
        // walletLabel and message children, or those fields come back null. A missing
        // viewTypedData makes this constructor throw NullPointerException inside PersonalSign.
        this.viewTypedData = new FSettingsWalletsConnectSignatureRequestBinding.PersonalSign(root.findViewById(R.id.viewTypedData));
        this.btnConnect = root.findViewById(R.id.btnConnect);
        this.btnClose = root.findViewById(R.id.btnClose);
        this.loading = root.findViewById(R.id.loading);
        this.error = root.findViewById(R.id.error);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FSettingsWalletsConnectTypedDataRequestBinding bind(View root) {
        return new FSettingsWalletsConnectTypedDataRequestBinding(root);
    }
}
