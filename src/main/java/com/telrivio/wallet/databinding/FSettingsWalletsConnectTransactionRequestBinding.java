/*
 * Binds the transaction sign screen. bind hands the root to the private constructor, which finds
 * the two buttons and the loading and error views by id. It also wraps two SignRequestView blocks,
 * transaction info and signature info, each in a nested Block.
 */
package com.telrivio.wallet.databinding;

import android.view.View;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;
import com.telrivio.wallet.R;
import com.telrivio.wallet.ui.main.settings.connect.sign.SignLoadingView;
import com.telrivio.wallet.ui.main.settings.connect.sign.SignMessageView;
import com.telrivio.wallet.ui.main.settings.connect.sign.SignRequestView;

/** The views of f_settings_wallets_connect_transaction_request that the transaction sign screen binds. */
public final class FSettingsWalletsConnectTransactionRequestBinding implements ViewBinding {
    public final View root;
    public final Block viewTxInfo;
    public final Block viewSignatureInfo;
    public final Button btnConnect;
    public final Button btnClose;
    public final SignLoadingView loading;
    public final SignMessageView error;

    private FSettingsWalletsConnectTransactionRequestBinding(View root) {
        this.root = root;
        // Both blocks are found on the outer root. A missing id leaves the Block holding null
        // rather than failing here, because Block's constructor only stores the view.
        this.viewTxInfo = new Block(root.findViewById(R.id.viewTxInfo));
        this.viewSignatureInfo = new Block(root.findViewById(R.id.viewSignatureInfo));
        this.btnConnect = root.findViewById(R.id.btnConnect);
        this.btnClose = root.findViewById(R.id.btnClose);
        this.loading = root.findViewById(R.id.loading);
        this.error = root.findViewById(R.id.error);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FSettingsWalletsConnectTransactionRequestBinding bind(View root) {
        return new FSettingsWalletsConnectTransactionRequestBinding(root);
    }

    /** A block of the request's lines (the transaction's, or the signing wallet's balance). */
    public static final class Block implements ViewBinding {
        public final SignRequestView root;

        /**
         * Block looks up no child views, so callers reach the block's lines through getRoot's
         * SignRequestView.
         */
        public Block(SignRequestView root) {
            this.root = root;
        }

        @Override
        public SignRequestView getRoot() {
            return root;
        }
    }
}
