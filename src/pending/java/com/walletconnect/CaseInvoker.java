/*
 * Turns a one-argument callback into a zero-argument one by fixing, at construction, which event
 * it will deliver. A caller builds a CaseInvoker with an index and a Function1, then calls invoke
 * with no arguments. invoke hands off to dispatch, which maps the index to an event and passes it
 * to the callback once. Both fields are final, so one instance delivers the same kind of event on
 * every call, and the switch in dispatch is the only place that links an index to its event.
 * invoke returns the Kotlin unit value, not whatever the callback returns.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback that passes one event, fixed by index at construction, to callback each
 * time it is invoked.
 */
public final class CaseInvoker extends LambdaBase implements Function0 {
    /**
     * Receives exactly one value per invoke call. dispatch discards what it returns, so nothing
     * from the callback reaches the caller of invoke.
     */
    public final Function1 callback;
    /**
     * Chooses the event. Nothing checks its range, so a value above 28 or below 0 is accepted here
     * and later falls to the default branch of dispatch.
     */
    public final int index;

    public CaseInvoker(int i, Function1 function1) {
        super(0);
        // Neither argument is checked, so a null callback only shows up as a NullPointerException
        // when dispatch first calls it.
        this.index = i;
        this.callback = function1;
    }

    /**
     * Every branch does the same thing, so the result is always the unit value and the effect
     * depends only on dispatch.
     */
    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        // The branches differ only in their labels. For example, index 40 reaches default and
        // behaves exactly like index 0: dispatch runs and the unit value comes back.
        switch (this.index) {
            case 0:
                dispatch();
                return unitValue;
            case 1:
                dispatch();
                return unitValue;
            case 2:
                dispatch();
                return unitValue;
            case 3:
                dispatch();
                return unitValue;
            case 4:
                dispatch();
                return unitValue;
            case 5:
                dispatch();
                return unitValue;
            case 6:
                dispatch();
                return unitValue;
            case 7:
                dispatch();
                return unitValue;
            case 8:
                dispatch();
                return unitValue;
            case 9:
                dispatch();
                return unitValue;
            case 10:
                dispatch();
                return unitValue;
            case 11:
                dispatch();
                return unitValue;
            case 12:
                dispatch();
                return unitValue;
            case 13:
                dispatch();
                return unitValue;
            case 14:
                dispatch();
                return unitValue;
            case 15:
                dispatch();
                return unitValue;
            case 16:
                dispatch();
                return unitValue;
            case 17:
                dispatch();
                return unitValue;
            case 18:
                dispatch();
                return unitValue;
            case 19:
                dispatch();
                return unitValue;
            case 20:
                dispatch();
                return unitValue;
            case 21:
                dispatch();
                return unitValue;
            case 22:
                dispatch();
                return unitValue;
            case 23:
                dispatch();
                return unitValue;
            case 24:
                dispatch();
                return unitValue;
            case 25:
                dispatch();
                return unitValue;
            case 26:
                dispatch();
                return unitValue;
            case 27:
                dispatch();
                return unitValue;
            case 28:
                dispatch();
                return unitValue;
            default:
                dispatch();
                return unitValue;
        }
    }

    /**
     * Indices 0 to 28 each map to one event. Any other index, including a negative one, sends
     * InvoiceIntentDismiss.
     */
    public final void dispatch() {
        // These are read once because several indices share them: 6, 11 and 14 send confirmed; 7,
        // 12 and 15 send dismissed; 10, 13 and 17 send cleared.
        ExchangeSelectionCleared selectionCleared = ExchangeSelectionCleared.instance;
        ExchangeSelectionDismissed selectionDismissed = ExchangeSelectionDismissed.instance;
        ExchangeSelectionConfirmed selectionConfirmed = ExchangeSelectionConfirmed.instance;
        // Both fields are copied into locals once before the switch. Since both are final, this
        // does not change which event is sent.
        int i = this.index;
        Function1 function1 = this.callback;
        // Worked example: an instance built with index 9 sends a new
        // ShowExchangeConfirmation(false) on each invoke. One built with index 11 sends the shared
        // confirmed singleton, the same object every time.
        switch (i) {
            case 0:
                // Indices 0, 1, 2 and 18 send shared click singletons, so no new object is
                // allocated for them.
                function1.invoke(ExchangeBackClicked.instance);
                // Each case returns right after its single callback call, so no index ever
                // triggers two events.
                return;
            case 1:
                function1.invoke(ExchangeHelpClicked.instance);
                return;
            case 2:
                function1.invoke(ExchangeRefreshClicked.instance);
                return;
            case 3:
                // Indices 3, 4 and 5 send the Show events with true. Indices 16, 9 and 8 send the
                // same types with false.
                function1.invoke(new ShowExchangeDetails(true));
                return;
            case 4:
                function1.invoke(new ShowExchangeConfirmation(true));
                return;
            case 5:
                function1.invoke(new ShowExchangeSelector(true));
                return;
            case 6:
                function1.invoke(selectionConfirmed);
                return;
            case 7:
                function1.invoke(selectionDismissed);
                return;
            case 8:
                // Each call for one of the Show indices allocates a fresh event object, so two
                // invokes of the same instance deliver distinct objects built with the same
                // argument.
                function1.invoke(new ShowExchangeSelector(false));
                return;
            case 9:
                function1.invoke(new ShowExchangeConfirmation(false));
                return;
            case 10:
                function1.invoke(selectionCleared);
                return;
            case 11:
                function1.invoke(selectionConfirmed);
                return;
            case 12:
                function1.invoke(selectionDismissed);
                return;
            case 13:
                function1.invoke(selectionCleared);
                return;
            case 14:
                function1.invoke(selectionConfirmed);
                return;
            case 15:
                function1.invoke(selectionDismissed);
                return;
            case 16:
                function1.invoke(new ShowExchangeDetails(false));
                return;
            case 17:
                function1.invoke(selectionCleared);
                return;
            case 18:
                function1.invoke(ExchangeRetryClicked.instance);
                return;
            case 19:
                // Indices 19 to 24 send invoice actions and 26 to 28 send invoice intents, all as
                // shared singletons.
                function1.invoke(CreateInvoiceAction.instance);
                return;
            case 20:
                function1.invoke(ShareInvoiceAction.instance);
                return;
            case 21:
                function1.invoke(CopyInvoiceAction.instance);
                return;
            case 22:
                function1.invoke(CancelInvoiceAction.instance);
                return;
            case 23:
                function1.invoke(CloseInvoiceAction.instance);
                return;
            case 24:
                function1.invoke(RefreshInvoiceAction.instance);
                return;
            case 25:
                // This sends a boxed Boolean rather than an event object, so the callback used
                // with index 25 must accept a Boolean.
                function1.invoke(true);
                return;
            case 26:
                function1.invoke(InvoiceIntentSubmit.instance);
                return;
            case 27:
                function1.invoke(InvoiceIntentEdit.instance);
                return;
            case 28:
                function1.invoke(InvoiceIntentBack.instance);
                return;
            default:
                // Reached for index 29 and above and for every negative index, such as -1. Any
                // out-of-range index therefore still produces exactly one callback call.
                function1.invoke(InvoiceIntentDismiss.instance);
                return;
        }
    }
}
