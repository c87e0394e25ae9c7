/*
 * Turns a one-argument callback into a no-argument action. Each instance pairs a case number with
 * a Function1, and calling invoke passes through dispatchIntent, which reads both final fields and
 * hands that case's value to the callback. Each call makes one callback call, or two in case 7. No
 * state changes between calls, so an instance can be invoked again and again. Cases that build a
 * new object, such as SetSearchText, ShowMenu or SwitchIntent, create a fresh one on every call
 * instead of reusing the first.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.chat.ChatIntent$OnImageFromClipBoard;
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent$ReactionsIntent$SetSearchText;
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent$SetReplyMessage;
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsIntent$SetSearchText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback that sends fixed intents to callback. caseIndex is set once at
 * construction, and invoke always returns Unit.
 */
public final class IntentLambda extends LambdaBase implements Function0 {
    /**
     * Fixed for the life of the instance. The values 0 to 28 pick a specific case, and anything
     * else, including negative numbers, reaches the default branch.
     */
    public final int caseIndex;
    /**
     * Receives every value that dispatchIntent sends, and whatever it returns is ignored. The
     * constructor stores it as given, so a null callback only fails, with a NullPointerException,
     * once invoke runs.
     */
    public final Function1 callback;

    /**
     * Neither argument is checked here. The index is only interpreted when invoke runs, so a bad
     * index or callback surfaces at call time, not at construction.
     */
    public IntentLambda(int i, Function1 function1) {
        super(0);
        this.caseIndex = i;
        this.callback = function1;
    }

    /**
     * caseIndex selects the intent. Any value outside 0 to 28 sends DefaultSwitchIntent.instance
     * instead of failing. Some cases share a value: 2 and 3 send emptyIntent, 4 to 6 send
     * Boolean.FALSE, and 11 and 18 send chatFlowSource.
     */
    public final void dispatchIntent() {
        // Hoisted because more than one case sends each of these instances.
        ChatFlowSource chatFlowSource = ChatFlowSource.INSTANCE;
        // Both locals are loaded before the switch on every call, even though most cases use
        // neither of them.
        EmptyIntent emptyIntent = EmptyIntent.INSTANCE;
        int i = this.caseIndex;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                function1.invoke(ChatEventKind.DEFAULT_EVENT);
                return;
            case 1:
                function1.invoke(ClearChatIntent.INSTANCE);
                return;
            case 2:
                function1.invoke(emptyIntent);
                return;
            case 3:
                function1.invoke(emptyIntent);
                return;
            // Cases 4 to 6 hand the callback a Boolean rather than an intent object. Because the
            // callback is a raw Function1, this compiles, and its handler has to cope with that
            // type as well.
            case 4:
                function1.invoke(Boolean.FALSE);
                return;
            case 5:
                function1.invoke(Boolean.FALSE);
                return;
            case 6:
                function1.invoke(Boolean.FALSE);
                return;
            case 7:
                // The callback runs synchronously, so if it throws while handling CloseSearch, the
                // reset in the next line is never sent.
                function1.invoke(CloseSearch.INSTANCE);
                // Case 7 sends two intents in order: close the search, then reset the reaction
                // search text to empty. Case 8 only resets the text.
                function1.invoke(new ChatIntent$ReactionsIntent$SetSearchText(""));
                return;
            case 8:
                function1.invoke(new ChatIntent$ReactionsIntent$SetSearchText(""));
                return;
            case 9:
                function1.invoke(ChatUnitWrapper.INSTANCE);
                return;
            case 10:
                function1.invoke(RefreshIntent.INSTANCE);
                return;
            case 11:
                function1.invoke(chatFlowSource);
                return;
            case 12:
                function1.invoke(HideMenuAction.instance);
                return;
            case 13:
                // Cases 13 and 15 pass null as the payload.
                function1.invoke(new ChatIntent$OnImageFromClipBoard(null));
                return;
            case 14:
                // ShowIntent is only ever built with true in this switch. No case sends a false
                // flag.
                function1.invoke(new ShowIntent(true));
                return;
            case 15:
                function1.invoke(new ChatIntent$SetReplyMessage(null));
                return;
            case 16:
                function1.invoke(ChatFlowSourceAlt.INSTANCE);
                return;
            case 17:
                function1.invoke(ChatMessageMarker.INSTANCE);
                return;
            case 18:
                function1.invoke(chatFlowSource);
                return;
            case 19:
                function1.invoke(CloseSearchAction.instance);
                return;
            case 20:
                // This uses a different class from the reaction search text in cases 7 and 8,
                // though the argument is the same empty string.
                function1.invoke(new DialogsIntent$SetSearchText(""));
                return;
            case 21:
                function1.invoke(CloseDialogIntent.INSTANCE);
                return;
            case 22:
                function1.invoke(SearchIntent.INSTANCE);
                return;
            case 23:
                function1.invoke(DeleteIntent.INSTANCE);
                return;
            case 24:
                // Cases 24 and 25 differ only in the flag passed to ShowMenu.
                function1.invoke(new ShowMenu(true));
                return;
            case 25:
                function1.invoke(new ShowMenu(false));
                return;
            case 26:
                function1.invoke(BackIntent.INSTANCE);
                return;
            case 27:
                function1.invoke(ClearInputIntent.INSTANCE);
                return;
            case 28:
                // Only case 28 sends SwitchIntent, built with true. The default branch sends a
                // separate shared instance, so the callback can tell a known index from an unknown
                // one.
                function1.invoke(new SwitchIntent(true));
                return;
            // For example, a caseIndex of 29 or -1 lands here and still produces one callback
            // call, so this switch never throws because of the index itself.
            default:
                function1.invoke(DefaultSwitchIntent.instance);
                return;
        }
    }

    /**
     * The switch below only chooses which branch returns Unit. Any exception thrown by the
     * callback inside dispatchIntent passes straight out of invoke, and nothing is caught.
     */
    @Override
    public final Object invoke() {
        // Every branch runs dispatchIntent and returns Unit, including unknown indexes. New
        // intents therefore only need a case in dispatchIntent.
        switch (this.caseIndex) {
            case 0:
                dispatchIntent();
                return Unit.INSTANCE;
            case 1:
                dispatchIntent();
                return Unit.INSTANCE;
            case 2:
                dispatchIntent();
                return Unit.INSTANCE;
            case 3:
                dispatchIntent();
                return Unit.INSTANCE;
            case 4:
                dispatchIntent();
                return Unit.INSTANCE;
            case 5:
                dispatchIntent();
                return Unit.INSTANCE;
            case 6:
                dispatchIntent();
                return Unit.INSTANCE;
            case 7:
                dispatchIntent();
                return Unit.INSTANCE;
            case 8:
                dispatchIntent();
                return Unit.INSTANCE;
            case 9:
                dispatchIntent();
                return Unit.INSTANCE;
            case 10:
                dispatchIntent();
                return Unit.INSTANCE;
            case 11:
                dispatchIntent();
                return Unit.INSTANCE;
            case 12:
                dispatchIntent();
                return Unit.INSTANCE;
            case 13:
                dispatchIntent();
                return Unit.INSTANCE;
            case 14:
                dispatchIntent();
                return Unit.INSTANCE;
            case 15:
                dispatchIntent();
                return Unit.INSTANCE;
            case 16:
                dispatchIntent();
                return Unit.INSTANCE;
            case 17:
                dispatchIntent();
                return Unit.INSTANCE;
            case 18:
                dispatchIntent();
                return Unit.INSTANCE;
            case 19:
                dispatchIntent();
                return Unit.INSTANCE;
            case 20:
                dispatchIntent();
                return Unit.INSTANCE;
            case 21:
                dispatchIntent();
                return Unit.INSTANCE;
            case 22:
                dispatchIntent();
                return Unit.INSTANCE;
            case 23:
                dispatchIntent();
                return Unit.INSTANCE;
            case 24:
                dispatchIntent();
                return Unit.INSTANCE;
            case 25:
                dispatchIntent();
                return Unit.INSTANCE;
            case 26:
                dispatchIntent();
                return Unit.INSTANCE;
            case 27:
                dispatchIntent();
                return Unit.INSTANCE;
            case 28:
                dispatchIntent();
                return Unit.INSTANCE;
            default:
                dispatchIntent();
                return Unit.INSTANCE;
        }
    }
}
