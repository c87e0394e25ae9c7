/*
 * Declares a cloneable message source that can produce a partially built message.
 */
package com.walletconnect;

public interface MessageBuilder3 extends MessageSource, Cloneable {
    BuiltMessage buildPartial();
}
