package com.walletconnect;

public abstract class UserAction {
}
