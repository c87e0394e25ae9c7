/*
 * Moshi adapter factory whose behavior is chosen by a. When a is 0, every request goes to a
 * core-module lambda. Any other value serves one of three fixed adapters, chosen by comparing type
 * names, and returns null otherwise so Moshi moves on to its other factories.
 */
package com.walletconnect

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.walletconnect.android.internal.common.di.`CoreCommonModuleKt$coreCommonModule$1$2`
import com.walletconnect.foundation.common.adapters.SubscriptionIdAdapter
import com.walletconnect.foundation.common.adapters.TopicAdapter
import com.walletconnect.foundation.common.adapters.TtlAdapter
import java.lang.reflect.Type

class zo2(@JvmField val a: Int) : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return when (a) {
            0 -> `CoreCommonModuleKt$coreCommonModule$1$2`.`invoke$lambda$0`(type, annotations, moshi)
            else -> when (cw2.u(type).name) {
                s7e.B(qp9.a(hmb::class.java)) -> SubscriptionIdAdapter.a
                s7e.B(qp9.a(x2c::class.java)) -> TopicAdapter.a
                s7e.B(qp9.a(b8c::class.java)) -> TtlAdapter.a
                else -> null
            }
        }
    }
}
