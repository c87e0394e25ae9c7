/*
 * Wraps a reflected Field and returns it as the Member from b().
 */
package com.walletconnect

import java.lang.reflect.Field
import java.lang.reflect.Member

class zo9(@JvmField val a: Field) : bp9() {

    override fun b(): Member = a

}
