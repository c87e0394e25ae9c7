/*
 * An abstract ReentrantLock that adds no members; subclasses inherit the lock behaviour unchanged.
 */
package com.walletconnect;

import java.util.concurrent.locks.ReentrantLock;

public abstract class ReentrantMutex extends ReentrantLock {
}
