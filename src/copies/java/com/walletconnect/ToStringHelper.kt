/*
 * Packs three unrelated uses into one class, and kind tells which use a given instance has. For
 * kind 1, entries form a singly linked list that starts at a sentinel head and is appended through
 * tail, and toString renders that list. For kind 0, the holder keeps a Uri and makes ConfigFlag
 * objects or adjusted copies of itself. For kind 2, it keeps the resolution context used to
 * collect a type's tree with computed qualifier defaults. The companion adds recursive tree
 * collection and nullability helpers that read upper and lower bounds.
 */
package com.walletconnect

import android.net.Uri
import java.lang.reflect.Array
import java.util.ArrayList
import java.util.Arrays
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

/**
 * Shared holder whose fields are read according to [kind]: 0 builds flags for a [Uri],
 * 1 builds a "name{key=value, ...}" string, 2 carries the context for type qualifier computation.
 */
class ToStringHelper {

    /**
     * Holds the class name for kind 1, a string that skipGServices requires to be empty for kind
     * 0, and the ResolutionContext for kind 2. The methods cast it to whichever type their kind
     * needs.
     */
    @JvmField
    val subject: Any?

    @JvmField
    var kind = 0

    /**
     * Holds a value-less sentinel Entry for kind 1, which toString skips by starting at its next
     * entry. For kind 0 it holds the Uri, and for kind 2 the optional AnnotationContainer. tail
     * likewise holds the last Entry, an empty string or the applicability type.
     */
    @JvmField
    val head: Any?

    @JvmField
    var tail: Any? = null

    /**
     * When true, toString leaves out ordinary entries whose value is null. Unconditional entries
     * are still written.
     */
    @JvmField
    var omitNullValues = false

    /**
     * When true, toString also leaves out ordinary entries whose value is an empty CharSequence,
     * Collection or Map, or a zero-length array.
     */
    @JvmField
    val omitEmptyValues: Boolean

    /**
     * head and tail start on the same sentinel, so the first add links itself as head.next.
     */
    constructor(className: String) {
        kind = 1
        head = Entry(null)
        tail = head
        omitNullValues = false
        omitEmptyValues = false
        subject = className
    }

    /**
     * mode is ignored, and the call behaves exactly like the single-argument constructor.
     */
    constructor(className: String, mode: Int) : this(className)

    constructor(uri: Uri) : this(uri, false, false)

    /**
     * subject and tail are set to empty strings here, which is what skipGServices checks before it
     * allows a copy.
     */
    constructor(uri: Uri, omitNulls: Boolean, omitEmpty: Boolean) {
        kind = 0
        head = uri
        subject = ""
        tail = ""
        omitNullValues = omitNulls
        omitEmptyValues = omitEmpty
    }

    constructor(
        typeContainer: AnnotationContainer?,
        omitNulls: Boolean,
        containerContext: ResolutionContext,
        type: AnnotationQualifierApplicabilityType
    ) : this(typeContainer, omitNulls, containerContext, type, false)

    /**
     * Here tail holds the applicability type rather than an Entry, so the add methods, which cast
     * tail to Entry, only work on kind-1 instances.
     */
    constructor(
        typeContainer: AnnotationContainer?,
        omitNulls: Boolean,
        containerContext: ResolutionContext,
        type: AnnotationQualifierApplicabilityType,
        omitEmpty: Boolean
    ) {
        kind = 2
        Intrinsics.checkNotNullParameter(containerContext, "containerContext")
        Intrinsics.checkNotNullParameter(type, "containerApplicabilityType")
        this.head = typeContainer
        omitNullValues = omitNulls
        this.subject = containerContext
        this.tail = type
        omitEmptyValues = omitEmpty
    }

    /**
     * The number is stored as its decimal string in an unconditional entry, so it is printed even
     * when either omit flag is set.
     */
    fun addLongValue(long: Long, str: String?) {
        addUnconditional(long.toString(), str)
    }

    /**
     * Appends in constant time at tail. Unlike the add*Value methods, this entry can be dropped by
     * the omit flags when toString runs.
     */
    fun addHolder(obj: Any?, str: String?) {
        val valueHolder = Entry(null)
        (tail as Entry).next = valueHolder
        tail = valueHolder
        valueHolder.value = obj
        valueHolder.name = str
    }

    fun addBooleanValue(str: String?, value: Boolean) {
        addUnconditional(value.toString(), str)
    }

    fun addUnconditional(str: String?, name: String?) {
        val valueHolder: Entry = UnconditionalEntry()
        (tail as Entry).next = valueHolder
        tail = valueHolder
        valueHolder.value = str
        valueHolder.name = name
    }

    /**
     * Only valid for kind 2, where subject is a ResolutionContext.
     */
    fun getRootContext(): QualifierResolver {
        return ((this.subject as ResolutionContext).components as ResolutionComponents).qualifierResolver
    }

    /**
     * Builds the root as the type paired with defaults computed from the context's lazily loaded
     * defaults and the type's own annotations. It then collects that root and all its descendants
     * in pre-order, root first, with children supplied by the DispatchLambda built from this
     * helper and the type system.
     */
    fun getAnnotationsList(type: TypeRef): ArrayList<Any?> {
        val typeSystem = TypeSystem.INSTANCE

        val func = DispatchLambda(26, this, typeSystem)
        val arrayList = ArrayList<Any?>(1)
        collectTree(
            TypeAndDefaults(
                type,
                getRootContext().computeDefaults(
                    ((this.subject as ResolutionContext).defaultsLazy as LazyValue).value as QualifierDefaults,
                    (type as TypeInstance).annotations
                ),
                null
            ), arrayList, func
        )
        return arrayList
    }

    fun skipGServices(): ToStringHelper {
        // Returns a new helper with omitNullValues forced true and omitEmptyValues kept. This
        // instance is left unchanged.
        if ((subject as String).isEmpty()) return ToStringHelper(head as Uri, true, omitEmptyValues)
        else throw IllegalStateException("Cannot set GServices prefix and skip GServices")

    }

    fun copyWithGServices(): ToStringHelper {
        // Makes a copy that keeps omitNullValues and forces omitEmptyValues true.
        return ToStringHelper(head as Uri, omitNullValues, true)
    }

    /**
     * The last ConfigFlag argument differs by value type: 0 for long, 1 for boolean and 3 for
     * string.
     */
    fun withLong(value: Long, key: String?): ConfigFlag =
        ConfigFlag(this, key, value, 0)

    fun withBoolean(key: String?, value: Boolean): ConfigFlag =
        ConfigFlag(this, key, value, 1)

    fun withString(key: String?, value: String?): ConfigFlag =
        ConfigFlag(this, key, value, 3)

    /**
     * Worked example: with subject "Foo" and omitNullValues set, calling addHolder(null, "a"),
     * addLongValue(5, "b") and addHolder(intArrayOf(1, 2), "c") renders "Foo{b=5, c=[1, 2]}". The
     * first entry is dropped because its value is null.
     */
    override fun toString(): String {
        if (kind != 1) {
            // For kinds 0 and 2 the inherited Object string is returned, which ignores the
            // entries.
            return super.toString()
        }
        val omitNulls = omitNullValues
        val sb = StringBuilder(32)
        sb.append(subject as String)
        sb.append('{')
        var str = ""
        var valueHolder: Entry? = (head as Entry).next as Entry?
        while (valueHolder != null) {
            val obj = valueHolder.value
            var skip = false
            // unconditional entries are always written
            if (valueHolder !is UnconditionalEntry) {
                if (obj == null) {
                    if (omitNulls) {
                        skip = true
                    }
                } else if (omitEmptyValues) {
                    val empty = when (obj) {
                        is CharSequence -> {
                            obj.length == 0
                        }

                        is Collection<*> -> {
                            obj.isEmpty()
                        }

                        is Map<*, *> -> {
                            obj.isEmpty()
                        }

                        else -> {
                            (obj.javaClass.isArray && Array.getLength(obj) == 0)
                        }
                    }
                    if (empty) {
                        skip = true
                    }
                }
            }
            if (!skip) {
                sb.append(str)
                val str2 = valueHolder.name as String?
                if (str2 != null) {
                    sb.append(str2)
                    sb.append('=')
                }
                if (obj != null && obj.javaClass.isArray) {
                    // Wrapping the value in a one-element array lets deepToString render both
                    // primitive and nested arrays. The outer brackets are then trimmed, so [[1,
                    // 2]] becomes [1, 2].
                    val temp = Arrays.deepToString(arrayOf<Any?>(obj))
                    sb.append(temp, 1, temp.length - 1)
                } else {
                    sb.append(obj)
                }
                // The separator is set only after an entry is written, so skipped entries leave no
                // stray comma.
                str = ", "
            }
            valueHolder = valueHolder.next as Entry?
        }
        sb.append('}')
        return sb.toString()
    }

    companion object {
        @JvmStatic
        fun collectTree(o: Any?, list: ArrayList<Any?>, childrenOf: DispatchLambda) {
            list.add(o)
            for (tree in childrenOf.invoke(o) as Iterable<*>?
                ?: return) {
                collectTree(tree, list, childrenOf);
            }
        }

        @JvmStatic
        fun toNullabilityInfo(typeParam: TypeParamNode): NullabilityInfo? {
            Intrinsics.checkNotNullParameter(typeParam, "<this>")

            if (typeParam !is BoundedTypeParam) return null

            val types = TypeSystemUtils.upperBoundsOf(typeParam)

            if (types.all { TypeSystemUtils.isErrorType(it as TypeRef) }) return null

            val elementPosition = if (types.any {
                    getNullability(it as TypeRef) != null

                }) types else types.mapNotNull {
                Intrinsics.checkNotNullParameter(it, "<this>")
                TypeEnhancements.enhancedType(it as TypeInstance)
            }.takeIf { it.isNotEmpty() } ?: return null

            val qualifier =
                if (elementPosition.all { TypeSystemUtils.isNullableType(it as TypeRef) }) NullabilityQualifier.NULLABLE
                else NullabilityQualifier.NOT_NULL

            return NullabilityInfo(qualifier, elementPosition !== types)
        }

        @JvmStatic
        fun getClassDescriptor(holder: TypeHolder): ClassIdentifier? {
            Intrinsics.checkNotNullParameter(holder, "<this>")
            val defaults = TypeDefaults.DEFAULT

            // Returns null when the type constructor's declaration is not a ClassRef.
            return (holder.typeConstructor().declaration() as? ClassRef)?.let { ClassNames.classIdOf(it) }
        }


        @JvmStatic
        fun getNullability(type: TypeRef): NullabilityQualifier? {
            val typeSystem = TypeSystem.INSTANCE

            return when {
                TypeSystemUtils.isMarkedNullable(typeSystem.lowerBound(type)) -> NullabilityQualifier.NULLABLE
                !TypeSystemUtils.isMarkedNullable(typeSystem.upperBound(type)) -> NullabilityQualifier.NOT_NULL
                else -> null
            }
        }

    }

}
