/*
 * One Compose lambda class serves four call sites, chosen by kind, which each constructor fixes: 0
 * for the Modifier2 form, 1 for the search bar, 2 for the chat send button and 3 for the wallets
 * token list. The generic fields owner, first to fourth and flag carry each site's arguments under
 * different types, and render casts them back according to kind. invoke takes the Composer and an
 * int, and every call redraws by passing changedBits with bit 1 set through
 * ChangedFlagsUtils.update.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.chat.ChatFragment;
import com.telrivio.wallet.ui.main.wallets.WalletsFragment;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeFragmentLambda extends LambdaBase implements Function2 {
    /**
     * Change flags from the creating call; render ORs in bit 1 before passing them to
     * ChangedFlagsUtils.update, so 4 becomes 5, for example.
     */
    public final int changedBits;
    public final kotlin.Function fourth;
    public final boolean flag;
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;


    public final void render(Composer composer, int change) {
        // Any kind other than 0, 1 or 2 reaches the token list branch; only the WalletsFragment
        // constructor sets such a kind, namely 3.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    WalletsFragment.renderTokenList((WalletsFragment) owner, (AnimationConfig) first, (List) second, (Set) third, flag, (Function1) fourth, composer, ChangedFlagsUtils.update(changedBits | 1));
                } else {
                    ChatFragment fragment = (ChatFragment) owner;
                    Function0 firstAction = (Function0) first;
                    Function0 secondAction = (Function0) second;
                    Function0 thirdAction = (Function0) third;
                    Function0 fourthAction = (Function0) fourth;
                    boolean flagValue = flag;
                    int changed = ChangedFlagsUtils.update(changedBits | 1);
                    int stableFlags = ChatFragment.stableFlags;
                    fragment.SendButton(firstAction, secondAction, thirdAction, fourthAction, flagValue, composer, changed);
                }
            } else {
                // Kind 1 stores the sink in second and the amount in owner, so the argument order
                // here differs from the field order.
                ComposeUiKt.SearchBarWithSource((ResponseSink) second, (AmountValue) owner, flag, (Function1) first, (Function0) third, (Function0) fourth, composer, ChangedFlagsUtils.update(changedBits | 1));
            }
        } else {
            // Kind 0 passes its fields on in stored order: owner, first, flag, second, third,
            // fourth.
            androidx.compose.material3.d.d((Modifier2) owner, (ComposerScope) first, flag, (ResponseSink) second, (Function3) third, (Function3) fourth, composer, ChangedFlagsUtils.update(changedBits | 1));
        }
    }




    public ComposeFragmentLambda(WalletsFragment fragment, AnimationConfig config, List list, Set set, boolean flag, Function1 callback, int changedBits) {
        // The base class is given arity 2, matching the two arguments of invoke.
        super(2);

        this.kind = 3;
        this.owner = fragment;
        this.first = config;
        this.second = list;
        this.third = set;
        this.flag = flag;
        this.fourth = callback;
        this.changedBits = changedBits;
    }

    public ComposeFragmentLambda(Modifier2 modifier, ComposerScope scope, boolean flag, ResponseSink sink, Function3 firstContent, Function3 secondContent, int changedBits) {
        super(2);

        this.kind = 0;
        this.owner = modifier;
        this.first = scope;
        this.flag = flag;
        this.second = sink;
        this.third = firstContent;
        this.fourth = secondContent;
        this.changedBits = changedBits;
    }

    public ComposeFragmentLambda(ResponseSink sink, AmountValue amount, boolean flag, Function1 callback, Function0 firstAction, Function0 secondAction, int changedBits) {
        super(2);

        this.kind = 1;
        this.second = sink;
        this.owner = amount;
        this.flag = flag;
        this.first = callback;
        this.third = firstAction;
        this.fourth = secondAction;
        this.changedBits = changedBits;
    }

    public ComposeFragmentLambda(ChatFragment fragment, Function0 first, Function0 second, Function0 third, Function0 fourth, boolean flag, int changedBits) {
        super(2);

        this.kind = 2;
        this.owner = fragment;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    render((Composer) a, ((Number) b).intValue());
                } else {
                    render((Composer) a, ((Number) b).intValue());
                }
            } else {
                render((Composer) a, ((Number) b).intValue());
            }
            return Unit.INSTANCE;
        } else {
            render((Composer) a, ((Number) b).intValue());
            return Unit.INSTANCE;
        }
    }
}
