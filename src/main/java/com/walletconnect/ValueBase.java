package com.walletconnect;

public abstract class ValueBase {
}
