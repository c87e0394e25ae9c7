/*
 * Function reference that forwards an intent to the processIntent method of a
 * SecretPhraseHintViewModel.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintIntent;
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SecretPhraseHintIntentHandler extends FunctionReferenceImpl implements Function2 {
    public SecretPhraseHintIntentHandler(SecretPhraseHintViewModel secretPhraseHintViewModel) {
        // Records arity 2, the view model as receiver, and the name and JVM signature of
        // processIntent for reflection and equality.
        super(2, secretPhraseHintViewModel, SecretPhraseHintViewModel.class, "processIntent", "processIntent(Lcom/telrivio/wallet/base/MviIntent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    /**
     * Passes only the first argument, cast to SecretPhraseHintIntent, and returns Unit whatever
     * processIntent returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SecretPhraseHintViewModel) this.receiver).processIntent((SecretPhraseHintIntent) obj);
        return Unit.INSTANCE;
    }
}
