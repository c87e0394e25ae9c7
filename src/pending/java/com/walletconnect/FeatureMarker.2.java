package com.walletconnect;

public interface FeatureMarker {}
