/*
 * Builds QualifiedClassId values by pairing a package from BuiltInClassIds with a simple name. Two
 * helpers derive the simple name from an existing id, for primitive arrays and unsigned types.
 */
package com.walletconnect

// Built when the file is loaded; the value itself is not kept.
private val javaLangAnnotationPackage =
    QualifiedName("java.lang").child(SimpleName.identifier("annotation"))

fun baseId(name: String): QualifiedClassId {
    return QualifiedClassId(BuiltInClassIds.kotlinPackage, SimpleName.identifier(name))
}

fun collectionsId(name: String): QualifiedClassId {
    return QualifiedClassId(BuiltInClassIds.collectionsPackage, SimpleName.identifier(name))
}

fun inverseMap(map: LinkedHashMap<*, *>) {
    map.entries.associateBy({ it.value }, { it.key })
}

/**
 * Keeps the array class's package and prefixes the given name to its short name; if that short
 * name is Array, a name of Int yields IntArray.
 */
fun primitiveArrayId(name: SimpleName): QualifiedClassId {
    val arrayId = BuiltInClassIds.arrayClassId
    return QualifiedClassId(
        arrayId.packageName,
        SimpleName.identifier(name.asString() + arrayId.shortClassName.asString())
    )
}

fun rangesId(name: String) {
    QualifiedClassId(BuiltInClassIds.rangesPackage, SimpleName.identifier(name))
}

fun reflectId(name: String): QualifiedClassId {
    return QualifiedClassId(BuiltInClassIds.reflectPackage, SimpleName.identifier(name))
}

/**
 * Always places the result in the kotlin package, whatever the given id's package, and prefixes U
 * to its short name, so a short name of Int yields UInt.
 */
fun unsignedId(id: QualifiedClassId): QualifiedClassId {
    return QualifiedClassId(
        BuiltInClassIds.kotlinPackage,
        SimpleName.identifier("U" + id.shortClassName.asString())
    )
}
