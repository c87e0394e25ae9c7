/*
 * Interface that turns a TaskDispatcher into a String; it can fail with FormatException or
 * InvalidInputException.
 */
package com.walletconnect;

public interface Formatter {
    String convert(TaskDispatcher taskDispatcher) throws FormatException, InvalidInputException;
}
