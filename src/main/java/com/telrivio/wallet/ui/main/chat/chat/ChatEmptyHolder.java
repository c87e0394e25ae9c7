/*
 * Declares a final class with no fields and no methods of its own.
 */
package com.telrivio.wallet.ui.main.chat.chat;

public final class ChatEmptyHolder {
}
