package com.walletconnect

import java.lang.reflect.Type

class ReflectClassType(

    private val reflectType: Class<*>

) : ReflectTypeBase(), ReflectTypeMarker {

    /**
     * Carries no annotations, and initialize does nothing.
     */
    override val annotations: Collection<ReflectAnnotation> = emptyList()

    override fun initialize() {}

    override fun getReflectType(): Type = reflectType
}
