/*
 * Keeps an adapter and a binding and passes binding.e or binding.f to the superclass; u records
 * which constructor ran.
 */
package com.walletconnect

class ib2 : jb2 {
    val w: zoc
    val v: mb2
    val u: Int  // 0 and 1 hold a pj5 binding, 2 a wi5 binding

    constructor(adapter: mb2, binding: pj5) : super(binding.e) {
        u = 0
        this.v = adapter
        this.w = binding
    }

    constructor(adapter: mb2, binding: pj5, index: Int) : super(binding.e) {
        u = 1
        this.v = adapter
        this.w = binding
    }

    constructor(adapter: mb2, binding: wi5) : super(binding.f) {
        u = 2
        this.v = adapter
        this.w = binding
    }
}
