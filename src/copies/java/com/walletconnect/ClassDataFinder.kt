/*
 * Indexes each class entry of the table by its resolved id once, at construction, then wraps a
 * matched entry with the shared resolver, metadata version and source element.
 */
package com.walletconnect

internal class ClassDataFinder(
    proto: ClassTable,
    nameResolver: StringTableNameResolver,
    private val metadataVersion: MetadataVersion,
    private val classSource: (ClassId) -> SourceElement
) : ClassResolver {
    private val nameResolver: NameResolver = nameResolver

    /**
     * associateBy keeps the last entry when two entries resolve to the same id.
     */
    private val classProtos: Map<ClassId, ClassProto> = proto.class_List.associateBy { proto ->
        resolveClassName(this.nameResolver, proto.fqNameIndex)
    }

    override fun findClassData(classId: ClassId) =
        classProtos[classId]?.let { classProto ->
            ClassData(
                nameResolver,
                classProto,
                metadataVersion,
                classSource(classId)
            )
        }
}
