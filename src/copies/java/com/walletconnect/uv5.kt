/*
 * Calls the method a on the bound receiver d with a copy of args, after passing this and args to
 * kb5.q.
 */
package com.walletconnect

import java.lang.reflect.Method

class uv5(unboxMethod: Method, val d: Any?) :
    wv5(unboxMethod, ct3.d), ev0 {

    override fun call(args: Array<Any>): Any? {
        kb5.q(this, args)
        return a.invoke(this.d, *args.copyOf())
    }
}
