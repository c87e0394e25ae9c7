/*
 * Groups a protobuf class with its name resolver, version and source.
 */
package com.walletconnect

data class ClassData(
    val nameResolver: NameResolver,
    val classProto: ProtoBuf.Class,
    val metadataVersion: BinaryVersion,
    val sourceElement: SourceElement
)
