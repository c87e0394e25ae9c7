package com.walletconnect

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.text.EmojiSupportMatch
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import org.bouncycastle.math.raw.Nat128

// Names that first-commit copies of library classes (part wc-other-2, files M to R) use for the served
// library's own classes, or for bases and helpers the served libraries keep internal; only the members
// the copies call.

/** kotlin-reflect's callable member descriptor, which the overridable-group selectors pick from. */
typealias CallableMember = CallableMemberDescriptor

/** Reads a NamedParcel back as NamedParcel.writeToParcel wrote it: name (1), description (2), number (3). */
class NamedParcelCreator(private val kind: Int) : Parcelable.Creator<NamedParcel> {
    override fun createFromParcel(parcel: Parcel): NamedParcel {
        val end = SafeParcelReader.validateObjectHeader(parcel)
        var name: String? = null
        var description: String? = null
        var number = 0
        while (parcel.dataPosition() < end) {
            val header = SafeParcelReader.readHeader(parcel)
            when (SafeParcelReader.getFieldId(header)) {
                1 -> name = SafeParcelReader.createString(parcel, header)
                2 -> description = SafeParcelReader.createString(parcel, header)
                3 -> number = SafeParcelReader.readInt(parcel, header)
                else -> SafeParcelReader.skipUnknownField(parcel, header)
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end)
        return NamedParcel(name, description, number)
    }

    override fun newArray(size: Int): Array<NamedParcel?> = arrayOfNulls(size)
}

/** 4-word (128-bit) natural-number arithmetic of P256Field's field, on Bouncy Castle's Nat128. */
object CharRangeFiller {
    /** Whether x >= y, both 4-word values. */
    @JvmStatic
    fun isAboveModulus(x: IntArray, y: IntArray): Boolean = Nat128.gte(x, y)

    /** The 8-word product of two 4-word values. */
    @JvmStatic
    fun multiplyWide(x: IntArray, y: IntArray, zz: IntArray) = Nat128.mul(x, y, zz)

    /** The 8-word square of a 4-word value. */
    @JvmStatic
    fun squareWide(x: IntArray, zz: IntArray) = Nat128.square(x, zz)

    /** z = x - y over 4 words; returns the borrow (0, or -1 when x < y). */
    @JvmStatic
    fun subtractWide(x: IntArray, y: IntArray, z: IntArray): Int = Nat128.sub(x, y, z)
}

/** A read-only list view of an ObjectArrayList2's live slots, as its asList gives it. */
class ObjectListView(private val list: ObjectArrayList2) : AbstractList<Any?>(), RandomAccess {
    override val size: Int
        get() = list.size

    override fun get(index: Int): Any? {
        if (index < 0 || index >= list.size) throw IndexOutOfBoundsException("Index $index, size ${list.size}")
        return list.content[index]
    }
}

/** Kotlin's empty set, as renderer options and ReportLevelSettings take it ([instance] from Java-style callers). */
object EmptyCoinSet : Set<Nothing> by emptySet() {
    val instance: Set<Nothing>
        get() = this

    override fun equals(other: Any?): Boolean = other is Set<*> && other.isEmpty()

    override fun hashCode(): Int = 0

    override fun toString(): String = "[]"
}

/** A short piece of text that a constant stands for (PlaceholderConstants' placeholder and fallback). */
class TextToken(@JvmField val text: String) {
    override fun toString(): String = text
}

/** Compose text's paragraph intrinsics, which a ParagraphIntrinsicInfo (SettleSession) holds with its text range. */
typealias ParagraphIntrinsics = androidx.compose.ui.text.ParagraphIntrinsics

/** The platform's paragraph intrinsics; Compose keeps its Android class internal, so its public interface stands. */
typealias PlatformParagraphIntrinsics = androidx.compose.ui.text.ParagraphIntrinsics

/** A reactive-streams subscription (request, cancel), as RxJava's timer subscription is one. */
interface StreamSubscription : org.reactivestreams.Subscription

/**
 * A callback that emoji processing calls for each emoji span it finds in a text (emoji2 keeps its own
 * package-private): [accept] is told the span's start and end and returns whether to go on; [getResult]
 * is what the search gives back.
 */
interface PredicateFilter {
    fun accept(text: CharSequence, start: Int, end: Int, context: FilterContext): Boolean

    fun getResult(): Any?
}
