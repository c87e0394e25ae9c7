/*
 * Dialog fragment whose dialog is an EdgeToEdgeBottomSheetDialog built from the fragment's theme
 * and context. Both public dismiss overrides read the sheet behaviour when that dialog type is
 * showing, then end in the superclass dismissal whatever dialog is showing.
 */
package com.walletconnect;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class BaseBottomSheetDialogFragment extends CompatDialogFragment {
        public static final int DEFAULT_THEME = 0;

        @Override
        public final void dismiss() {
            Dialog dialog = getDialog();
            if (dialog instanceof EdgeToEdgeBottomSheetDialog) {
                boolean isDraggable = ((EdgeToEdgeBottomSheetDialog) dialog).getBottomSheetBehavior().draggable;

            }


            super.dismiss();
        }

        @Override
        public final void dismissAllowingStateLoss() {
            Dialog dialog = getDialog();
            if (dialog instanceof EdgeToEdgeBottomSheetDialog) {
                boolean isDraggable = ((EdgeToEdgeBottomSheetDialog) dialog).getBottomSheetBehavior().draggable;

            }

            super.dismissAllowingStateLoss();
        }

        /**
         * Goes straight to the superclass dismiss, bypassing this class's dismiss override.
         */
        public final void dismissInternal() {
            super.dismiss();
        }

        @Override
        public Dialog onCreateDialog(Bundle bundle) {
            Context context = getContext();
            return new EdgeToEdgeBottomSheetDialog(getTheme(), context);
        }
    }
