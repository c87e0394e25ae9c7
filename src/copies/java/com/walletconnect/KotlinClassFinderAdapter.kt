/*
 * Adapts a class finder into a ClassResolver: it finds the binary class for an id at the
 * resolver's JVM metadata version, then has the resolver read its data.
 */
package com.walletconnect

class KotlinClassFinderAdapter(
    private val kotlinClassFinder: ClassFinder,
    private val deserializedDescriptorResolver: DeserializedDescriptorResolver
) : ClassResolver {
    override fun findKotlinClass(classId: ClassId): ClassData? {
        val r = deserializedDescriptorResolver
        // An id with no binary class returns null here, so readClassData is not reached.
        val kotlinClass = kotlinClassFinder.findBinaryClass(classId, r.components.configuration.jvmMetadataVersion) ?: return null
        // Sanity comparison only; its result is not used.
        kotlinClass.classId == classId
        return r.readClassData(kotlinClass)
    }
}
