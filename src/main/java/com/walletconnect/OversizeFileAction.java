/*
 * Chat action carrying a file size limit; reduce passes it and the current state to ChatReducer,
 * and equality, hash and text form all derive from sizeLimit alone.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.chat.ChatReducer;
import com.telrivio.wallet.ui.main.chat.chat.ChatState;

public final class OversizeFileAction implements ChatAction {

    public final int sizeLimit;

    public OversizeFileAction(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    @Override
    public final ChatState reduce(ChatState chatState) {
        return ChatReducer.apply(this, chatState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OversizeFileAction)) {
            return false;
        }
        OversizeFileAction oversizeFile = (OversizeFileAction) obj;
        return this.sizeLimit == oversizeFile.sizeLimit;
    }

    @Override
    public final int hashCode() {
        // The limit itself serves as the hash, so equal limits give equal hashes, as equals
        // requires.
        return this.sizeLimit;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils2.build(new StringBuilder("OversizeFile(fileSizeLimit="), this.sizeLimit, ")");
    }
}
