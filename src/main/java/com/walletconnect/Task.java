/*
 * A unit of work whose single method runs it and returns an untyped result.
 */
package com.walletconnect;

public interface Task {
    Object execute();
}
