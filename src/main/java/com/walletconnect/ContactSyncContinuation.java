/*
 * Keeps public fields for contact and consent lists, a consent state, topic and address strings, a
 * contact bundle, the resumed result and a label, alongside its owning UserSearchManager.
 */
package com.walletconnect;

import java.util.ArrayList;

import org.dalvetec.android.library.ConsentState;
import org.dalvetec.proto.message.contents.Contact;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link UserSearchManager#searchUser}.
 */
public final class ContactSyncContinuation extends ContinuationImpl {
    public ArrayList contactList;
    public final UserSearchManager owner;
    public String conversationTopic;
    public ArrayList consentList;
    public ConsentState consentState;
    public UserSearchManager repository;
    public String peerAddress;
    public String accountAddress;

    public Contact.ContactBundle contactBundle;
    public Object result;

    public int label;

    public ContactSyncContinuation(UserSearchManager userSearchManager, Continuation continuation) {
        super(continuation);
        this.owner = userSearchManager;
    }

    /**
     * Resuming stores the value in result, sets the top bit of label, and re-enters searchUser
     * with null arguments and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.searchUser(null, null, null, null, this);
    }
}
