package com.walletconnect;

public abstract class AbstractDispatcher {
}
