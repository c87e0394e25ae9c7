/*
 * Accumulates text together with three kinds of ranges (character styles, paragraph styles and
 * tagged annotations) and turns them into an AnnotatedText. Appending an AnnotatedText copies its
 * ranges, shifted by the builder's length at that moment. The push calls open a range at the
 * current end, and a later pop closes it. pushSpan and pushAnnotation share the openSpans stack,
 * so a pop always closes whichever range was pushed last. toBuiltText converts every stored range
 * against the final length.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.List;

public final class SpannedTextBuilder implements Appendable {
    public final StringBuilder text;
    /**
     * Character-style ranges, including ranges still open on openSpans whose end is set when they
     * are popped.
     */
    public final ArrayList spans;
    /**
     * Paragraph-style ranges; these come only from appended AnnotatedText.
     */
    public final ArrayList paragraphSpans;
    /**
     * Tagged annotation ranges, from appended text or from pushAnnotation.
     */
    public final ArrayList annotations;
    /**
     * Stack of ranges opened by the push calls. Each entry is the same object stored in spans or
     * annotations, so setting its end on pop also updates that list.
     */
    public final ArrayList openSpans;

    public SpannedTextBuilder() {
        this.text = new StringBuilder(16);
        this.spans = new ArrayList();
        this.paragraphSpans = new ArrayList();
        this.annotations = new ArrayList();
        this.openSpans = new ArrayList();
    }

    /**
     * The builder is empty at this point, so the given text's ranges keep their original offsets.
     */
    public SpannedTextBuilder(AnnotatedText text) {
        this();
        appendBuilt(text);
    }

    /**
     * i and i2 are absolute offsets in this builder, so callers must shift them first.
     */
    public final void addStyle(TextSpanStyle spanStyle, int i, int i2) {
        this.spans.add(new SpanRange(spanStyle, i, i2, null, 8));
    }

    @Override
    public final Appendable append(CharSequence c) {
        // An AnnotatedText brings its ranges along through appendBuilt; any other sequence adds
        // characters only.
        if (c instanceof AnnotatedText) {
            appendBuilt((AnnotatedText) c);
        } else {
            this.text.append(c);
        }
        return this;
    }

    @Override
    public final Appendable append(CharSequence c, int i, int i2) {
        // For AnnotatedText, only characters i to i2 are copied, along with the parts of its
        // ranges that overlap them. length is the builder size before the copy and is added to
        // every sliced offset.
        if (c instanceof AnnotatedText) {
            AnnotatedText annotatedText = (AnnotatedText) c;
            List listSliceAnnotated;
            List list;
            int length = this.text.length();
            this.text.append(annotatedText.text, i, i2);
            // Character styles are sliced by sliceAnnotated, which may return null; each returned
            // span is then shifted by length.
            List listSliceAnnotated2 = AnnotatedStringUtils.sliceAnnotated(annotatedText, i, i2);
            int i4 = 0;
            if (listSliceAnnotated2 != null) {
                int size = listSliceAnnotated2.size();
                for (int i5 = 0; i5 < size; i5++) {
                    AnnotatedSpan annotatedSpan = (AnnotatedSpan) listSliceAnnotated2.get(i5);
                    addStyle((TextSpanStyle) annotatedSpan.item, annotatedSpan.start + length, annotatedSpan.end + length);
                }
            }
            String strZ = annotatedText.text;
            // An empty range takes no paragraph styles. A range that starts at 0 and reaches the
            // end of the text takes the list as it is, without filtering or copying.
            if (i == i2) {
                listSliceAnnotated = null;
            } else {
                List list2 = annotatedText.paragraphStyles;
                if (list2 == null) {
                    listSliceAnnotated = null;
                } else if (i != 0 || i2 < strZ.length()) {
                    // Keep only the paragraph spans that overlap the range, shifted to its start
                    ArrayList arrayList = new ArrayList(list2.size());
                    int size2 = list2.size();
                    for (int i6 = 0; i6 < size2; i6++) {
                        Object obj = list2.get(i6);
                        AnnotatedSpan annotatedSpan2 = (AnnotatedSpan) obj;
                        if (AnnotatedStringUtils.intersects(i, i2, annotatedSpan2.start, annotatedSpan2.end)) {
                            arrayList.add(obj);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(arrayList.size());
                    int size3 = arrayList.size();
                    for (int i7 = 0; i7 < size3; i7++) {
                        AnnotatedSpan annotatedSpan3 = (AnnotatedSpan) arrayList.get(i7);
                        // Ends are clamped into the range, then made relative to i. For example,
                        // range 5 to 10 and span 3 to 8 give 0 to 3, and with length 20 this is
                        // stored as 20 to 23.
                        arrayList2.add(new AnnotatedSpan(RangeUtils.coerceIn(annotatedSpan3.start, i, i2) - i, RangeUtils.coerceIn(annotatedSpan3.end, i, i2) - i, annotatedSpan3.item));
                    }
                    listSliceAnnotated = arrayList2;
                } else {
                    listSliceAnnotated = list2;
                }
            }
            if (listSliceAnnotated != null) {
                int size4 = listSliceAnnotated.size();
                for (int i8 = 0; i8 < size4; i8++) {
                    AnnotatedSpan annotatedSpan4 = (AnnotatedSpan) listSliceAnnotated.get(i8);
                    this.paragraphSpans.add(new SpanRange((TextParagraphStyle) annotatedSpan4.item, annotatedSpan4.start + length, annotatedSpan4.end + length, null, 8));
                }
            }
            // Annotations follow the same slicing rules as paragraph styles, but their tag is
            // carried through.
            if (i != i2) {
                list = annotatedText.annotations;
                if (list != null && (i != 0 || i2 < strZ.length())) {
                    // Keep only the annotations that overlap the range, shifted to its start
                    ArrayList arrayList3 = new ArrayList(list.size());
                    int size5 = list.size();
                    for (int i9 = 0; i9 < size5; i9++) {
                        Object obj2 = list.get(i9);
                        AnnotatedSpan annotatedSpan6 = (AnnotatedSpan) obj2;
                        if (AnnotatedStringUtils.intersects(i, i2, annotatedSpan6.start, annotatedSpan6.end)) {
                            arrayList3.add(obj2);
                        }
                    }
                    ArrayList arrayList4 = new ArrayList(arrayList3.size());
                    int size6 = arrayList3.size();
                    for (int i10 = 0; i10 < size6; i10++) {
                        AnnotatedSpan annotatedSpan7 = (AnnotatedSpan) arrayList3.get(i10);
                        arrayList4.add(new AnnotatedSpan(RangeUtils.coerceIn(annotatedSpan7.start, i, i2) - i, RangeUtils.coerceIn(annotatedSpan7.end, i, i2) - i, annotatedSpan7.item, annotatedSpan7.tag));
                    }
                    list = arrayList4;
                }
            } else {
                list = null;
            }
            if (list != null) {
                int i3 = list.size();
                while (i4 < i3) {
                    AnnotatedSpan annotatedSpan5 = (AnnotatedSpan) list.get(i4);
                    this.annotations.add(new SpanRange(annotatedSpan5.start + length, annotatedSpan5.end + length, annotatedSpan5.item, annotatedSpan5.tag));
                    i4++;
                }
            }
        } else {
            this.text.append(c, i, i2);
        }
        return this;
    }

    @Override
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    /**
     * Appends the whole text and copies all three range lists, each shifted by the builder's prior
     * length. For example, a style at 0 to 4 appended after 10 characters is stored as 10 to 14.
     */
    public final void appendBuilt(AnnotatedText annotatedText) {
        int length = this.text.length();
        this.text.append(annotatedText.text);
        List list = annotatedText.spanStyles;
        int i = 0;
        if (list != null) {
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                AnnotatedSpan annotatedSpan = (AnnotatedSpan) list.get(i2);
                addStyle((TextSpanStyle) annotatedSpan.item, annotatedSpan.start + length, annotatedSpan.end + length);
            }
        }
        List list2 = annotatedText.paragraphStyles;
        if (list2 != null) {
            int size2 = list2.size();
            for (int i3 = 0; i3 < size2; i3++) {
                AnnotatedSpan annotatedSpan2 = (AnnotatedSpan) list2.get(i3);
                this.paragraphSpans.add(new SpanRange((TextParagraphStyle) annotatedSpan2.item, annotatedSpan2.start + length, annotatedSpan2.end + length, null, 8));
            }
        }
        List list3 = annotatedText.annotations;
        if (list3 != null) {
            int size3 = list3.size();
            while (i < size3) {
                AnnotatedSpan annotatedSpan3 = (AnnotatedSpan) list3.get(i);
                this.annotations.add(new SpanRange(annotatedSpan3.start + length, annotatedSpan3.end + length, annotatedSpan3.item, annotatedSpan3.tag));
                i++;
            }
        }
    }

    /**
     * Opens a style at the current end and returns its stack index. Passing that index to
     * popSpansTo closes this style and every range opened after it.
     */
    public final int pushSpan(TextSpanStyle spanStyle) {
        SpanRange spanRange = new SpanRange(spanStyle, this.text.length(), 0, null, 12);
        this.openSpans.add(spanRange);
        this.spans.add(spanRange);
        return this.openSpans.size() - 1;
    }

    /**
     * Opens an annotation at the current end, holding str2 with tag str. Unlike pushSpan, it
     * returns no index.
     */
    public final void pushAnnotation(String str, String str2) {
        SpanRange spanRange = new SpanRange(str2, this.text.length(), 0, str, 4);
        this.openSpans.add(spanRange);
        this.annotations.add(spanRange);
        this.openSpans.size();
    }

    /**
     * Throws IllegalStateException when nothing is open. Otherwise it sets the end of the last
     * opened range to the current text length.
     */
    public final void popSpan() {
        if (this.openSpans.isEmpty()) {
            throw new IllegalStateException("Nothing to pop.".toString());
        }
        ((SpanRange) this.openSpans.remove(this.openSpans.size() - 1)).end = this.text.length();
    }

    /**
     * Throws if i is not below the stack depth. Otherwise it pops until the depth equals i; for
     * example, with depth 3 and i = 1, two ranges are closed.
     */
    public final void popSpansTo(int i) {
        if (i >= this.openSpans.size()) {
            throw new IllegalStateException((i + " should be less than " + this.openSpans.size()).toString());
        }
        while (this.openSpans.size() - 1 >= i) {
            popSpan();
        }
    }

    /**
     * For any of the three kinds with no ranges, null is passed instead of an empty list.
     */
    public final AnnotatedText toBuiltText() {
        String string = this.text.toString();
        ArrayList arrayList = new ArrayList(this.spans.size());
        int size = this.spans.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(((SpanRange) this.spans.get(i)).toSpan(this.text.length()));
        }
        if (arrayList.isEmpty()) {
            arrayList = null;
        }
        ArrayList arrayList2 = new ArrayList(this.paragraphSpans.size());
        int size2 = this.paragraphSpans.size();
        for (int i2 = 0; i2 < size2; i2++) {
            arrayList2.add(((SpanRange) this.paragraphSpans.get(i2)).toSpan(this.text.length()));
        }
        if (arrayList2.isEmpty()) {
            arrayList2 = null;
        }
        ArrayList arrayList3 = this.annotations;
        ArrayList arrayList4 = new ArrayList(arrayList3.size());
        int size3 = arrayList3.size();
        for (int i3 = 0; i3 < size3; i3++) {
            arrayList4.add(((SpanRange) arrayList3.get(i3)).toSpan(this.text.length()));
        }
        return new AnnotatedText(string, arrayList, arrayList2, arrayList4.isEmpty() ? null : arrayList4);
    }
}
