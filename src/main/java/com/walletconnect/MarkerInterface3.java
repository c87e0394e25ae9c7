package com.walletconnect;

/**
 * 这是个空接口，也是个标注接口。
 */
public interface MarkerInterface3 {}
