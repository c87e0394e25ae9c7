/*
 * Joins ChatStateReducer and PartialChatStateChange.SearchEmoji into one type without adding
 * members.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.chat.PartialChatStateChange;

public interface ContextMarker extends ChatStateReducer, PartialChatStateChange.SearchEmoji {}
