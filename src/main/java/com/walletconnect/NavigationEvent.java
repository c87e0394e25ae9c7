package com.walletconnect;

public abstract class NavigationEvent {
}
