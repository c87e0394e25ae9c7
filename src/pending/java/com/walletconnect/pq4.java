package com.walletconnect;

public interface pq4 {
    Object a(z8a target, float value, ym2 continuation);
}
