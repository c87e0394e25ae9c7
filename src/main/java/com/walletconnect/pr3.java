/*
 * Single-method callback a that receives an iee argument named animation.
 */
package com.walletconnect;

public interface pr3 {
    void a(iee animation);
}
