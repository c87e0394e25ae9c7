package com.walletconnect;

public interface DurationSource {
    long duration(int index);
}
