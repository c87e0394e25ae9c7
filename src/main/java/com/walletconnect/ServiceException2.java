/*
 * Coded exception whose constructors all pass code 10 along with a message, a cause or both.
 */
package com.walletconnect;

public final class ServiceException2 extends CodedException {
    public ServiceException2(Exception exc) {
        super(10, exc);
    }

    public ServiceException2(String str) {
        super(str, 10);
    }

    public ServiceException2(String str, Exception exc) {
        super(10, str, exc);
    }
}
