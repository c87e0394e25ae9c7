package com.walletconnect;

public interface ExtendedMarker4 extends StateChange {

}
