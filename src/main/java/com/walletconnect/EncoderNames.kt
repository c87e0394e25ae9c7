package com.walletconnect

import com.google.firebase.encoders.proto.AtProtobuf
import com.google.firebase.encoders.proto.Protobuf
import java.io.IOException
import com.google.firebase.encoders.FieldDescriptor as ServedFieldDescriptor

// firebase-encoders' roles under the names that the first-commit ML Kit / Firebase telemetry encoders
// (ApiSink, ErrorCodeEncoder, InferenceLogEncoder, StackFrameEncoder, ...) call: the object encoder, its
// context, the field descriptor builder and the protobuf tag. Each encoder's static block names its fields
// with their tags; the descriptors are built on the served firebase-encoders(-proto). Only the members
// that those files call.

/** An object encoder: writes the fields of value into context. */
interface Encoder {
    @Throws(IOException::class)
    fun encode(value: Any?, context: Any?)
}

interface SchemaBinder : Encoder

interface ValueEncoder : Encoder

interface FieldEncoder : Encoder

interface ObjectEncoder : Encoder

interface EventEncoder : Encoder

interface ObjectValueEncoder : Encoder

/** An object encoder under its short name. */
interface z28 {
    fun a(value: Any?, context: Any?)
}

/** An object encoder's context: the fields written for one value, each under its key. */
interface EncodingContext {
    @Throws(IOException::class)
    fun addLong(key: FieldKey, value: Long): EncodingContext

    @Throws(IOException::class)
    fun addObject(key: FieldKey, value: Any?): EncodingContext

    @Throws(IOException::class)
    fun addInt(key: FieldKey, value: Int): EncodingContext
}

interface DataEncoderContext : EncodingContext

interface EncoderContext : EncodingContext

interface ObjectEncoderContext : EncodingContext

interface a38 : EncodingContext

/** A field's protobuf tag, set after construction; kind is the variant that all tags of one encoder share. */
open class ProtoTag(@JvmField val kind: Int) {
    @JvmField
    var tag = 0

    fun build(): Protobuf = AtProtobuf().tag(tag).build()
}

class EcBlockSet(kind: Int) : ProtoTag(kind)

class EcBlockSetBuilder(kind: Int) : ProtoTag(kind)

class FieldTag(kind: Int) : ProtoTag(kind)

class TagHolder(kind: Int) : ProtoTag(kind)

/** A field's protobuf tag under its short name: the tag number is d. */
class gl(@JvmField val kind: Int) {
    @JvmField
    var d = 0

    fun build(): Protobuf = AtProtobuf().tag(d).build()
}

/** A field descriptor under construction: the field's name, which a tag completes. */
open class FieldName(@JvmField val name: String) {
    /** The descriptor of this field, carrying the tag. */
    fun build(tag: Protobuf): ServedFieldDescriptor =
        ServedFieldDescriptor.builder(name).withProperty(tag).build()

    /** Completes this field with tag and hands on the next field's builder. */
    fun <T : FieldName> then(tag: Protobuf, next: T): T {
        build(tag)
        return next
    }

    companion object {
        @JvmStatic
        fun builder(name: String) = FieldNameBuilder(name)
    }
}

class FieldNameBuilder(name: String) : FieldName(name)

class FieldDescriptorBuilder(name: String) : FieldName(name)

class FieldKeyBuilder(name: String) : FieldName(name)

class FieldSpec(name: String) : FieldName(name)

class FieldDescriptor(name: String) : FieldName(name)

class vjc(name: String) : FieldName(name)

/** A field's key: its name, as an encoder's context writes values under it. */
class FieldKey(name: String) : FieldName(name) {
    companion object {
        @JvmStatic
        fun of(name: String) = FieldKey(name)

        @JvmStatic
        fun create(name: String) = FieldKey(name)

        @JvmStatic
        fun named(name: String) = FieldKey(name)
    }
}

object FieldNames {
    @JvmStatic
    fun of(name: String) = FieldName(name)
}

object FieldNameFactory {
    @JvmStatic
    fun of(name: String) = FieldName(name)

    @JvmStatic
    fun create(name: String) = FieldName(name)
}

object FieldDescriptors {
    @JvmStatic
    fun builder(name: String) = FieldDescriptorBuilder(name)

    @JvmStatic
    fun named(name: String) = FieldName(name)

    @JvmStatic
    fun of(name: String) = FieldDescriptor(name)
}

object FieldKeys {
    @JvmStatic
    fun named(name: String) = FieldKeyBuilder(name)
}

object FieldSpecs {
    @JvmStatic
    fun builder(name: String) = FieldSpec(name)
}

object oa4 {
    @JvmStatic
    fun a(name: String) = vjc(name)
}

// The chains of an encoder's static block: each step completes one field with its tag; the steps that take
// a next name hand on that field's builder, the others close the chain and return the last descriptor.

object HashCombiner {
    @JvmStatic
    fun addProperty(tag: ProtoTag, field: FieldName) = field.build(tag.build())

    @JvmStatic
    fun attachProperty(tag: ProtoTag, field: FieldName) = field.build(tag.build())

    @JvmStatic
    fun withProperty(tag: ProtoTag, field: FieldName) = field.build(tag.build())

    @JvmStatic
    fun withField(tag: ProtoTag, field: FieldName, next: String) = field.then(tag.build(), FieldName(next))

    @JvmStatic
    fun withField(tag: ProtoTag, field: FieldDescriptor, next: String) =
        field.then(tag.build(), FieldDescriptor(next))

    @JvmStatic
    fun finishField(tag: ProtoTag, field: FieldName) = field.build(tag.build())

    @JvmStatic
    fun withTag(tag: ProtoTag, field: FieldName) = field.build(tag.build())

    @JvmStatic
    fun withTag(tag: ProtoTag, field: FieldName, next: String) = field.then(tag.build(), FieldName(next))

    @JvmStatic
    fun withTagThen(tag: ProtoTag, field: FieldName, next: String) = field.then(tag.build(), FieldName(next))

    @JvmStatic
    fun applyTag(tag: ProtoTag, field: FieldName) = field.build(tag.build())

    @JvmStatic
    fun nextField(tag: ProtoTag, field: FieldName, next: String) = field.then(tag.build(), FieldName(next))

    @JvmStatic
    fun lastField(tag: ProtoTag, field: FieldName) = field.build(tag.build())

    @JvmStatic
    fun addField(tag: ProtoTag, field: FieldName, next: String) = field.then(tag.build(), FieldName(next))

    @JvmStatic
    fun addField(tag: ProtoTag, field: FieldName) = field.build(tag.build())

    @JvmStatic
    fun addLastField(tag: ProtoTag, field: FieldName) = field.build(tag.build())

    @JvmStatic
    fun seal(tag: ProtoTag, field: FieldName) = field.build(tag.build())

    @JvmStatic
    fun addTaggedField(tag: ProtoTag, field: FieldName, next: String) = field.then(tag.build(), FieldName(next))

    @JvmStatic
    fun finishTaggedField(tag: ProtoTag, field: FieldName) = field.build(tag.build())

    @JvmStatic
    fun closeField(tag: ProtoTag, field: FieldName) = field.build(tag.build())

    @JvmStatic
    fun tagAndNext(tag: ProtoTag, field: FieldName, next: String) = field.then(tag.build(), FieldName(next))

    @JvmStatic
    fun tagAndBuild(tag: ProtoTag, field: FieldName) = field.build(tag.build())

    @JvmStatic
    fun chain(tag: ProtoTag, field: FieldName, next: String) = field.then(tag.build(), FieldName(next))

    @JvmStatic
    fun finish(tag: ProtoTag, field: FieldName) = field.build(tag.build())

    @JvmStatic
    fun finishAndStart(tag: ProtoTag, field: FieldName, next: String) = field.then(tag.build(), FieldName(next))

    @JvmStatic
    fun addPropertyAndNext(tag: ProtoTag, field: FieldName, next: String) =
        field.then(tag.build(), FieldName(next))

    @JvmStatic
    fun create(tag: ProtoTag, field: FieldName) = field.build(tag.build())

    @JvmStatic
    fun build(tag: ProtoTag, field: FieldName) = field.build(tag.build())

    @JvmStatic
    fun attach(tag: ProtoTag, field: FieldName, next: String) = field.then(tag.build(), FieldName(next))

    @JvmStatic
    fun attachLast(tag: ProtoTag, field: FieldName) = field.build(tag.build())

    @JvmStatic
    fun completeAndBegin(tag: ProtoTag, field: FieldName, next: String) = field.then(tag.build(), FieldName(next))

    @JvmStatic
    fun complete(tag: ProtoTag, field: FieldName) = field.build(tag.build())
}

object DescriptorChain {
    @JvmStatic
    fun addField(tag: ProtoTag, field: FieldName, next: String) = field.then(tag.build(), FieldName(next))

    @JvmStatic
    fun appendField(tag: ProtoTag, field: FieldName, next: String) = field.then(tag.build(), FieldName(next))

    @JvmStatic
    fun finishFields(tag: ProtoTag, field: FieldName) = field.build(tag.build())

    @JvmStatic
    fun completeFields(tag: ProtoTag, field: FieldName) = field.build(tag.build())
}

object FieldChain {
    @JvmStatic
    fun next(tag: ProtoTag, field: FieldName, next: String) = field.then(tag.build(), FieldName(next))

    @JvmStatic
    fun last(tag: ProtoTag, field: FieldName) = field.build(tag.build())
}

object FieldChains {
    @JvmStatic
    fun withNext(tag: ProtoTag, field: FieldName, next: String) = field.then(tag.build(), FieldName(next))

    @JvmStatic
    fun finish(tag: ProtoTag, field: FieldName) = field.build(tag.build())
}

object CommonUtils {
    @JvmStatic
    fun chainField(tag: ProtoTag, field: FieldName, next: String) = field.then(tag.build(), FieldName(next))

    @JvmStatic
    fun closeField(tag: ProtoTag, field: FieldName) = field.build(tag.build())
}

object DescriptorHelper {
    @JvmStatic
    fun attachTagAndNext(tag: ProtoTag, field: FieldName, next: String) = field.then(tag.build(), FieldName(next))

    @JvmStatic
    fun attachTag(tag: ProtoTag, field: FieldName) = field.build(tag.build())
}

object EncoderSupport {
    @JvmStatic
    fun nextField(tag: ProtoTag, field: FieldDescriptorBuilder, next: String) =
        field.then(tag.build(), FieldDescriptorBuilder(next))

    @JvmStatic
    fun lastField(tag: ProtoTag, field: FieldDescriptorBuilder) = field.build(tag.build())
}

object FieldDescriptorSupport {
    @JvmStatic
    fun chainField(tag: ProtoTag, field: FieldDescriptorBuilder, next: String) =
        field.then(tag.build(), FieldDescriptorBuilder(next))

    @JvmStatic
    fun finishField(tag: ProtoTag, field: FieldDescriptorBuilder) = field.build(tag.build())
}

object FieldSpecHelper {
    @JvmStatic
    fun withTagThen(tag: ProtoTag, field: FieldSpec, next: String) = field.then(tag.build(), FieldSpec(next))

    @JvmStatic
    fun withTag(tag: ProtoTag, field: FieldSpec) = field.build(tag.build())
}

object mpa {
    @JvmStatic
    fun D(tag: gl, field: vjc, next: String) = field.then(tag.build(), vjc(next))

    @JvmStatic
    fun t(tag: gl, field: vjc, next: String) = field.then(tag.build(), vjc(next))

    @JvmStatic
    fun F(tag: gl, field: vjc) = field.build(tag.build())

    @JvmStatic
    fun z(tag: gl, field: vjc) = field.build(tag.build())
}

// R8's stand-ins for a cast to a type that no value has (the encoded value's class was removed): they pass
// only null and throw ClassCastException for any other value.

object ValueChecks {
    @JvmStatic
    fun verify(value: Any?) {
        if (value != null) throw ClassCastException()
    }
}

object TypeChecks {
    @JvmStatic
    fun check(value: Any?) {
        if (value != null) throw ClassCastException()
    }
}

object ObjectChecks {
    @JvmStatic
    fun verify(value: Any?) {
        if (value != null) throw ClassCastException()
    }

    @JvmStatic
    fun checkValue(value: Any?) {
        if (value != null) throw ClassCastException()
    }
}

object ArgChecks {
    @JvmStatic
    fun requireValue(value: Any?) {
        if (value != null) throw ClassCastException()
    }
}

object CastErrors {
    @JvmStatic
    fun raise(value: Any?) {
        if (value != null) throw ClassCastException()
    }
}

/** A crash report's stack frame, the type that StackFrameEncoder receives. */
abstract class StackFrame

/** A stack frame's values as StackFrameEncoder writes them. */
class StackFrameData(
    @JvmField val pc: Long,
    @JvmField val symbol: String,
    @JvmField val file: String?,
    @JvmField val offset: Long,
    @JvmField val importance: Int
) : StackFrame()
