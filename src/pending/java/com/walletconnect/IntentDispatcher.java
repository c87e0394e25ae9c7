/*
 * A no-argument function that, when invoked, sends one or two fixed intents to a callback, chosen
 * by the type code given at construction. invoke sends code 5 straight to the callback as
 * ClickBackAction and returns true; every other code goes to invoke_2 and returns Unit. invoke_2
 * maps codes 0 to 28 to specific intents, several codes sharing the same singleton, and sends any
 * other code to its default. The callback is called synchronously, once per intent, and its return
 * value is dropped.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.new_chat.NewChatViewModel$Intent$SetSearchText;
import com.telrivio.wallet.ui.main.chat.request.ChatRequestIntent$SetSearchText;
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookIntent$ChosenAvatar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IntentDispatcher extends LambdaBase implements Function0 {
    /**
     * Selects the branch in both invoke and invoke_2 and stays fixed for the life of the object.
     */
    public final int type;
    public final Function1 callback;

    public IntentDispatcher(int i, Function1 function1) {
        super(0);
        this.type = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Only code 5 is handled here; codes 0 to 4, 6 and up, and negative codes all go to
        // invoke_2.
        switch (this.type) {
            case 0:
                invoke_2();
                return unit;
            case 1:
                invoke_2();
                return unit;
            case 2:
                invoke_2();
                return unit;
            case 3:
                invoke_2();
                return unit;
            case 4:
                invoke_2();
                return unit;
            case 5:
                // Reports the back action as handled.
                ClickBackAction action = ClickBackAction.INSTANCE;
                this.callback.invoke(action);
                // The Object result is a boxed Boolean here and Unit for every other code, so a
                // caller reading the result must know which code this instance holds.
                return true;
            case 6:
                invoke_2();
                return unit;
            case 7:
                invoke_2();
                return unit;
            case 8:
                invoke_2();
                return unit;
            case 9:
                invoke_2();
                return unit;
            case 10:
                invoke_2();
                return unit;
            case 11:
                invoke_2();
                return unit;
            case 12:
                invoke_2();
                return unit;
            case 13:
                invoke_2();
                return unit;
            case 14:
                invoke_2();
                return unit;
            case 15:
                invoke_2();
                return unit;
            case 16:
                invoke_2();
                return unit;
            case 17:
                invoke_2();
                return unit;
            case 18:
                invoke_2();
                return unit;
            case 19:
                invoke_2();
                return unit;
            case 20:
                invoke_2();
                return unit;
            case 21:
                invoke_2();
                return unit;
            case 22:
                invoke_2();
                return unit;
            case 23:
                invoke_2();
                return unit;
            case 24:
                invoke_2();
                return unit;
            case 25:
                invoke_2();
                return unit;
            case 26:
                invoke_2();
                return unit;
            case 27:
                invoke_2();
                return unit;
            case 28:
                invoke_2();
                return unit;
            // Codes above 28 and negative codes land here and follow the default branch in
            // invoke_2.
            default:
                invoke_2();
                return unit;
        }
    }

    public final void invoke_2() {
        // Singletons used by more than one case are fetched once up front, even on paths that
        // never use them.
        MenuOptionAction menuOptionAction = MenuOptionAction.INSTANCE;
        DetailsAction detailsAction = DetailsAction.INSTANCE;
        FilterEventD filterEventD = FilterEventD.INSTANCE;
        switch (this.type) {
            case 0:
                this.callback.invoke(new ToggleIntent(true));
                return;
            case 1:
                this.callback.invoke(new SwitchIntent(false));
                return;
            case 2:
                this.callback.invoke(new NewChatViewModel$Intent$SetSearchText(new jxb(null, 0L, 7)));
                return;
            case 3:
                // Codes 3 and 6 send the same ChatRequestToggleIntent type with opposite flags,
                // false here and true at code 6.
                this.callback.invoke(new ChatRequestToggleIntent(false));
                return;
            case 4:
                // Code 4 sets the chat request search text to the empty string, while code 2
                // passes a new jxb value instead.
                this.callback.invoke(new ChatRequestIntent$SetSearchText(""));
                return;
            case 6:
                this.callback.invoke(new ChatRequestToggleIntent(true));
                return;
            case 7:
                this.callback.invoke(ChatRequestAction.INSTANCE);
                return;
            case 8:
                this.callback.invoke(EventTypeC.INSTANCE);
                return;
            case 9:
                this.callback.invoke(EventTypeE.INSTANCE);
                return;
            case 10:
                this.callback.invoke(OpenChooseAccountAction.INSTANCE);
                return;
            case 11:
                this.callback.invoke(EventTypeF.INSTANCE);
                return;
            case 12:
                this.callback.invoke(EventTypeB.INSTANCE);
                return;
            case 13:
                // Codes 13, 14, 15 and 17 all send the same FilterEventD singleton, so a receiver
                // cannot tell them apart.
                this.callback.invoke(filterEventD);
                return;
            case 14:
                this.callback.invoke(filterEventD);
                return;
            case 15:
                this.callback.invoke(filterEventD);
                return;
            case 16:
                this.callback.invoke(new ChainRequestEvent(true));
                return;
            case 17:
                this.callback.invoke(filterEventD);
                return;
            case 18:
                // Sends two intents in order, FilterEventC and then a ChosenAvatar with null; if
                // the first callback call throws, the second is never sent.
                this.callback.invoke(FilterEventC.INSTANCE);
                this.callback.invoke(new AddressBookIntent$ChosenAvatar(null));
                return;
            case 19:
                // Also sends two intents in order, ChainDetailsEvent(true) and then
                // ShowNameInput(false).
                this.callback.invoke(new ChainDetailsEvent(true));
                this.callback.invoke(new ShowNameInput(false));
                return;
            case 20:
                this.callback.invoke(new ChainPairEvent(false, null));
                return;
            case 21:
                // Codes 21 and 23 send the same DetailsAction, just as codes 25 and 27 share
                // MenuOptionAction.
                this.callback.invoke(detailsAction);
                return;
            case 22:
                this.callback.invoke(BackToDetailsAction.INSTANCE);
                return;
            case 23:
                this.callback.invoke(detailsAction);
                return;
            case 24:
                this.callback.invoke(DetailsSecondaryAction.INSTANCE);
                return;
            case 25:
                this.callback.invoke(menuOptionAction);
                return;
            case 26:
                this.callback.invoke(CopyMenuItemOption.INSTANCE);
                return;
            case 27:
                this.callback.invoke(menuOptionAction);
                return;
            case 28:
                this.callback.invoke(ScreenAction.INSTANCE);
                return;
            default:
                // Reached by any code not listed above, including 5 when invoke_2 is called
                // directly, since invoke handles 5 itself.
                this.callback.invoke(new ScreenToggleAction(true));
                return;
        }
    }
}
