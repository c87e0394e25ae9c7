package com.walletconnect;

import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintState;

/**
 * One-method functional type that takes a SecretPhraseHintState and returns a resulting
 * SecretPhraseHintState.
 */
public interface SecretPhraseHintTransform {
    SecretPhraseHintState transform(SecretPhraseHintState secretPhraseHintState);
}
