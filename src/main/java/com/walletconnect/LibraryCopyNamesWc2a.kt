package com.walletconnect

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.text.EmojiSupportMatch
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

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

/** A short piece of text that a constant stands for (PlaceholderConstants' placeholder and fallback). */
class TextToken(@JvmField val text: String) {
    override fun toString(): String = text
}

/** A reactive-streams subscription (request, cancel), as RxJava's timer subscription is one. */
interface StreamSubscription : org.reactivestreams.Subscription
