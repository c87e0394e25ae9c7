package com.walletconnect;

public abstract class BaseMarker implements UiAction {
}
