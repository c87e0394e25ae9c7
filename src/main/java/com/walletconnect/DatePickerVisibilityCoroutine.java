/*
 * Coroutine body that keeps a DatePickerDialog in step with a visibility flag held in Compose
 * state. When the flag is true, it prepares the host fragment and either reuses the dialog stored
 * in state or builds one from the calendar state, then shows it. When the flag is false, it hides
 * any stored dialog. The flag, the dialog slot and the calendar are shared MutableState values,
 * and the listeners built here are handed the flag and the calendar. The body never suspends and
 * returns Unit.
 */
package com.walletconnect;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.InvoiceCreationFragment;

import java.util.Calendar;
import java.util.Date;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class DatePickerVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final MutableState $mCalendar;
    public final MutableState $mDatePickerDialog;
    public final MutableState $mDatePickerDialogVisible;
    public final Function1 $onDateSet;
    public final InvoiceCreationFragment this$0;

    /**
     * The three MutableState arguments are, in order, the visibility flag, the dialog slot and the
     * calendar, and create passes them back in that same order.
     */
    public DatePickerVisibilityCoroutine(InvoiceCreationFragment host, Context context, MutableState cameraOption, MutableState cameraOption2, MutableState cameraOption3, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.this$0 = host;
        this.$context = context;
        this.$mDatePickerDialogVisible = cameraOption;
        this.$mDatePickerDialog = cameraOption2;
        this.$mCalendar = cameraOption3;
        this.$onDateSet = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DatePickerVisibilityCoroutine(this.this$0, this.$context, this.$mDatePickerDialogVisible, this.$mDatePickerDialog, this.$mCalendar, this.$onDateSet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly on a fresh instance and returns Unit.
        DatePickerVisibilityCoroutine coroutine = (DatePickerVisibilityCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Shows the date picker while it should be visible, creating it on first use; hides it otherwise
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        if ((Boolean) this.$mDatePickerDialogVisible.getValue()) {
            CommonUtils.prepareForDialog(this.this$0);
            if (this.$mDatePickerDialog.getValue() != null) {
                DatePickerDialog value = (DatePickerDialog) this.$mDatePickerDialog.getValue();
                if (value != null) {
                    // Before an existing dialog is reused, its minimum date is reset to the
                    // current time and its selection is moved to the calendar's date. Past days
                    // therefore stay unselectable, and the picker reflects the current calendar
                    // value. Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and
                    // DAY_OF_MONTH, which is the order updateDate takes.
                    value.getDatePicker().setMinDate(new Date().getTime());
                    value.getDatePicker().updateDate(((Calendar) this.$mCalendar.getValue()).get(1),
                            ((Calendar) this.$mCalendar.getValue()).get(2),
                            ((Calendar) this.$mCalendar.getValue()).get(5));
                }
            } else {
                Context context = this.$context;
                DueDateDialogListener dueDateDialogListener = new DueDateDialogListener(this.$onDateSet, this.$mDatePickerDialogVisible, this.$mCalendar);
                int year = ((Calendar) this.$mCalendar.getValue()).get(1);
                int month = ((Calendar) this.$mCalendar.getValue()).get(2);
                DatePickerDialog dialog = new DatePickerDialog(context, dueDateDialogListener, year, month,
                        ((Calendar) this.$mCalendar.getValue()).get(5));
                dialog.getDatePicker().setMinDate(new Date().getTime());
                // With setCancelable(false), a back press does not cancel the dialog.
                dialog.setCancelable(false);
                // The dismiss listener is given the visibility flag state.
                dialog.setOnDismissListener(new DialogDismissListener(this.$mDatePickerDialogVisible));
                // Storing the dialog in state lets later runs reuse it instead of building another
                // one.
                this.$mDatePickerDialog.setValue(dialog);
            }
            // The dialog is read back from state, so the reused dialog and a newly built one are
            // both shown here.
            Dialog shownDialog = (DatePickerDialog) this.$mDatePickerDialog.getValue();
            if (shownDialog != null) {
                shownDialog.show();
            }
        } else {
            Dialog hiddenDialog = (DatePickerDialog) this.$mDatePickerDialog.getValue();
            if (hiddenDialog != null) {
                // Unlike dismiss, hide keeps the dialog object so that a later run can show it
                // again.
                hiddenDialog.hide();
            }
        }
        return Unit.INSTANCE;
    }
}
