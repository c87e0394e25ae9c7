package com.walletconnect;

public interface Annotated {

    Annotations getAnnotations();
}
