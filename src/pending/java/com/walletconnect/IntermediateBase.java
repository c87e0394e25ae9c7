package com.walletconnect;

public abstract class IntermediateBase extends AnalyticsEventBase {

    public IntermediateBase(){}
}
