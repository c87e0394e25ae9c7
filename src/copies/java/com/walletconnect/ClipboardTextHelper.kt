/*
 * Copies styled text to and from the Android clipboard while keeping its styling. On write, each
 * styled span becomes an Annotation span whose value is a Base64 string of a Parcel holding tagged
 * style fields. On read, the same Annotation spans are found again, and their tags are decoded
 * back into a TextSpanStyle for each range. Tag numbers and field order must stay the same in
 * setClipboardText and getClipboardText, or a round trip will fail.
 */
package com.walletconnect

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64

class ClipboardTextHelper(context: Context) : ClipboardAccessor {

    /**
     * Looked up once at construction and shared by both the read and the write path.
     */
    val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun getClipboardText(): AnnotatedText? {
        val clip = clipboardManager.primaryClip
        // An absent or empty clip yields null rather than empty text. Only the first item is ever
        // read.
        if (clip == null || clip.itemCount <= 0) return null

        val text = clip.getItemAt(0)?.text ?: return null
        // Text without spans, such as text copied from another app as a plain string, comes back
        // with no style ranges.
        return if (text !is Spanned) {
            AnnotatedText(text.toString())
        } else {
            val annotations = text.getSpans(0, text.length, Annotation::class.java)
            val spans = annotations.mapNotNull { annotation ->
                if (annotation.key != "androidx.compose.text.SpanStyle") {
                    return@mapNotNull null
                }
                val start = text.getSpanStart(annotation)
                val end = text.getSpanEnd(annotation)
                // The annotation's string value is handed to SpanParcel to be read back as parcel
                // data.
                val reader = SpanParcel(annotation.value)
                val builder = SpanStyleBuilder()
                // Each entry is a tag byte followed by its value; decoding stops once a value is cut short.
                decode@ while (reader.parcel.dataAvail() > 1) {
                    // A tag with no branch here consumes only its tag byte, and the next byte is
                    // then read as a new tag.
                    when (reader.parcel.readByte().toInt()) {
                        1 -> {
                            // Each size check counts the bytes left after the tag: 8 for a long, 4
                            // for an int or float, 1 for a byte, and 5 for readTextUnit.
                            if (reader.bytesAvailable() < 8) break@decode
                            builder.color = reader.parcel.readLong()
                        }
                        2 -> {
                            if (reader.bytesAvailable() < 5) break@decode
                            builder.fontSize = reader.readTextUnit()
                        }
                        3 -> {
                            if (reader.bytesAvailable() < 4) break@decode
                            builder.fontWeight = FontWeightValue(reader.parcel.readInt())
                        }
                        4 -> {
                            if (reader.bytesAvailable() < 1) break@decode
                            // Any byte other than 1 becomes style 0, matching how setClipboardText
                            // writes fontStyle.
                            val style = if (reader.parcel.readByte().toInt() == 1) 1 else 0
                            builder.fontStyle = FontStyleValue(style)
                        }
                        5 -> {
                            if (reader.bytesAvailable() < 1) break@decode
                            // Synthesis values 1 to 3 are kept as they are, and any other byte
                            // falls back to 0.
                            val synthesis = when (reader.parcel.readByte().toInt()) {
                                1 -> 1
                                3 -> 3
                                2 -> 2
                                else -> 0
                            }
                            builder.fontSynthesis = FontSynthesisValue(synthesis)
                        }
                        6 -> builder.fontFeatureSettings = reader.parcel.readString()
                        7 -> {
                            if (reader.bytesAvailable() < 5) break@decode
                            builder.letterSpacing = reader.readTextUnit()
                        }
                        8 -> {
                            if (reader.bytesAvailable() < 4) break@decode
                            builder.baselineShift = BaselineShiftValue(reader.readFloat())
                        }
                        9 -> {
                            if (reader.bytesAvailable() < 8) break@decode
                            val scaleX = reader.readFloat()
                            val skewX = reader.readFloat()
                            builder.textGeometricTransform = GeometricTransform(scaleX, skewX)
                        }
                        10 -> {
                            if (reader.bytesAvailable() < 8) break@decode
                            builder.background = reader.parcel.readLong()
                        }
                        11 -> {
                            if (reader.bytesAvailable() < 4) break@decode
                            val flags = reader.parcel.readInt()
                            // Bit 1 marks underline and bit 2 marks line-through. For example,
                            // flags 3 sets both, so the two decoration masks are ORed into one
                            // combined value.
                            val lineThrough = (flags and 2) != 0
                            val underline = (flags and 1) != 0
                            builder.textDecoration = if (lineThrough && underline) {
                                val decorations = ListUtils.listOf(
                                    TextDecorationValue.LINE_THROUGH,
                                    TextDecorationValue.UNDERLINE
                                )
                                var combined = 0
                                for (decoration in decorations) {
                                    combined = combined or (decoration as TextDecorationValue).mask
                                }
                                TextDecorationValue(combined)
                            } else if (lineThrough) {
                                TextDecorationValue.LINE_THROUGH
                            } else if (underline) {
                                TextDecorationValue.UNDERLINE
                            } else {
                                TextDecorationValue.NONE
                            }
                        }
                        12 -> {
                            // 20 bytes covers the shadow's long color plus three floats (x, y and
                            // blur radius), read in the order they were written.
                            if (reader.bytesAvailable() < 20) break@decode
                            val shadowColor = reader.parcel.readLong()
                            val offset = GeometryUtils.offset(reader.readFloat(), reader.readFloat())
                            val blurRadius = reader.readFloat()
                            builder.shadow = ShadowValue(shadowColor, offset, blurRadius)
                        }
                    }
                }
                // Fields whose tags never appeared keep the builder's defaults. fontFamily and
                // localeList are never decoded, so they always take those defaults.
                val item = TextSpanStyle(
                    builder.color,
                    builder.fontSize,
                    builder.fontWeight,
                    builder.fontStyle,
                    builder.fontSynthesis,
                    builder.fontFamily,
                    builder.fontFeatureSettings,
                    builder.letterSpacing,
                    builder.baselineShift,
                    builder.textGeometricTransform,
                    builder.localeList,
                    builder.background,
                    builder.textDecoration,
                    builder.shadow
                )
                // Span bounds come from the clipboard text itself, not from the encoded data.
                AnnotatedSpan(start, end, item)
            }

            AnnotatedText(text.toString(), spans)
        }
    }

    override fun setClipboardText(text: AnnotatedText) {
        // Styling is encoded only when spans is non-null and not empty. Otherwise the raw text
        // goes to the clipboard as is.
        val plainText: CharSequence = if (text.spans?.isNotEmpty() == true) {
            SpannableString(text.text).apply {
                // One SpanParcel is reused for every span. Its Parcel is recycled and obtained
                // anew for each span, so each annotation holds only that span's bytes.
                val parcel = SpanParcel()
                (text.spans ?: emptyList()).forEach {
                    // Each span item is cast to TextSpanStyle, and any other item type throws
                    // ClassCastException.
                    val spanStyle = it.item as TextSpanStyle
                    parcel.parcel.recycle()
                    parcel.parcel = Parcel.obtain()

                    // Unspecified colors and sizes, and null style fields, are left out entirely,
                    // so the reader keeps its builder default for them.
                    if (!ColorValue.isEqual(spanStyle.foregroundColor(), ColorValue.UNSPECIFIED)) {
                        parcel.writeByte(1)
                        parcel.parcel.writeLong(spanStyle.foregroundColor())
                    }
                    if (!TextUnitValue.isEqual(spanStyle.fontSize, TextUnitValue.UNSPECIFIED)) {
                        parcel.writeByte(2)
                        parcel.writeTextUnit(spanStyle.fontSize)
                    }
                    spanStyle.fontWeight?.let { fontWeight ->
                        parcel.writeByte(3)
                        parcel.parcel.writeInt(fontWeight.weight)
                    }
                    spanStyle.fontStyle?.let { fontStyle ->
                        parcel.writeByte(4)
                        // Only style value 1 is written as 1, and everything else as 0, the same
                        // mapping the reader applies.
                        parcel.writeByte((if (fontStyle.value == 1) 1 else 0).toByte())
                    }
                    spanStyle.fontSynthesis?.let { fontSynthesis ->
                        parcel.writeByte(5)
                        parcel.writeByte(
                            when (fontSynthesis.value) {
                                1 -> 1
                                2 -> 2
                                3 -> 3
                                else -> 0
                            }.toByte()
                        )
                    }
                    spanStyle.fontFeatureSettings?.let { fontFeatureSettings ->
                        parcel.writeByte(6)
                        parcel.parcel.writeString(fontFeatureSettings)
                    }
                    if (!TextUnitValue.isEqual(spanStyle.letterSpacing, TextUnitValue.UNSPECIFIED)) {
                        parcel.writeByte(7)
                        parcel.writeTextUnit(spanStyle.letterSpacing)
                    }
                    spanStyle.baselineShift?.let { baselineShift ->
                        parcel.writeByte(8)
                        parcel.writeFloat(baselineShift.value)
                    }
                    spanStyle.textGeometricTransform?.let { textGeometricTransform ->
                        parcel.writeByte(9)
                        parcel.writeFloat(textGeometricTransform.scaleX)
                        parcel.writeFloat(textGeometricTransform.skewX)
                    }
                    if (!ColorValue.isEqual(spanStyle.background, ColorValue.UNSPECIFIED)) {
                        parcel.writeByte(10)
                        parcel.parcel.writeLong(spanStyle.background)
                    }
                    spanStyle.textDecoration?.let { textDecoration ->
                        parcel.writeByte(11)
                        // The whole mask is written, but the reader only looks at bits 1 and 2.
                        parcel.parcel.writeInt(textDecoration.mask)
                    }
                    spanStyle.shadow?.let { shadow ->
                        parcel.writeByte(12)
                        parcel.parcel.writeLong(shadow.color)
                        val offset = shadow.offset
                        parcel.writeFloat(OffsetValue.x(offset))
                        parcel.writeFloat(OffsetValue.y(offset))
                        parcel.writeFloat(shadow.blurRadius)
                    }

                    // Exclusive-exclusive bounds stop the annotation from spreading over text
                    // inserted at its edges.
                    setSpan(
                        Annotation(
                            "androidx.compose.text.SpanStyle",
                            Base64.encodeToString(parcel.parcel.marshall(), Base64.DEFAULT)
                        ),
                        it.start,
                        it.end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } else {
            text.text
        }

        // The clip is labelled as plain text, but the spanned CharSequence still carries the
        // annotations to readers in the same process or on the same device.
        val clip = ClipData.newPlainText("plain text", plainText)
        clipboardManager.setPrimaryClip(clip)
    }
}
