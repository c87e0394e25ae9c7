/*
 * Builds the connections screen's confirmation popup: createPopupDialog makes a PopupDialog and
 * sets its texts and callbacks as plain properties, which onCreateDialog then reads into an
 * AlertDialog. The confirm button calls onConfirmClick, while both the cancel button and
 * cancelling the dialog call onCloseClick.
 */
package com.telrivio.wallet.ui.main.settings.connect

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** The connections screen's confirmation popups. */
object Dialogs {
    const val TAG_POPUP = "popup"

    /** A popup with [title], [hint] and a [confirmAction] button; closing it otherwise calls [onCloseClick]. */
    fun createPopupDialog(
        context: Context,
        title: String,
        hint: String,
        confirmAction: String,
        onCloseClick: () -> Unit,
        onConfirmClick: () -> Unit,
    ): DialogFragment? = PopupDialog().also {
        it.title = title
        it.hint = hint
        it.confirmAction = confirmAction
        it.onCloseClick = onCloseClick
        it.onConfirmClick = onConfirmClick
    }

    class PopupDialog : DialogFragment() {
        var title = ""
        var hint = ""
        var confirmAction = ""
        var onCloseClick: () -> Unit = {}
        var onConfirmClick: () -> Unit = {}

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Recreated (rotation, process restore), the popup has lost its texts and actions: it closes.
            if (savedInstanceState != null) dismissAllowingStateLoss()
        }

        /**
         * The properties are read when the dialog is built, so they must be set before the
         * fragment is shown.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(hint)
            .setPositiveButton(confirmAction) { _, _ -> onConfirmClick() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onCloseClick() }
            .create()

        /**
         * Runs only when the dialog is cancelled, such as by a back press. The negative button
         * dismisses without cancelling, so each close calls onCloseClick once.
         */
        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            onCloseClick()
        }
    }
}
