/*
 * Multipurpose holder whose three fields mean different things depending on kind: a key/value
 * array builder, a guarded resource (0), a backing source (1), a complex color holding a Shader or
 * ColorStateList (2), a log payload encoder (4), a stack-trace trimmer chain (6), a parsed HTTP
 * status line (8), or an ASN.1 reader over an InputStream (9). Most methods cast payload and extra
 * to the types of a single kind, so each must only be called on a holder built for that kind. The
 * ASN.1 reader builds nested kind-9 holders over bounded sub-streams and hands them to parsers,
 * and readAllObjects loops over readAsn1Object until the stream ends.
 */
package com.walletconnect;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import com.google.android.gms.common.Feature;

import io.grpc.okhttp.internal.Protocol;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Shared holder whose fields are interpreted according to {@code kind}.
 */
public final class ColorHolder implements StackTraceTrimmer {
    /**
     * Role selector set by the constructors. Only toString switches on it, giving the status-line
     * form for 8.
     */
    public final int kind;
    /**
     * Main object for the role: a fresh Object, the trimmer array, LogPayload, Shader, Protocol,
     * InputStream or flat key/value array.
     */
    public Object payload;
    /**
     * Integer for the role: trace length limit, current color int, HTTP status code, ASN.1 length
     * limit, or number of stored key/value pairs.
     */
    public int count;
    /**
     * Secondary object: GuardedResource, LengthTrimmer, EncodingOptions, ColorStateList, status
     * reason text, byte[][] buffers, or a DuplicateEntry raised while building a map.
     */
    public Object extra;

    public ColorHolder(GuardedResource guardedResource) {
        this.kind = 0;
        this.payload = new Object();
        this.extra = guardedResource;
        this.count = 0;
    }

    /**
     * Trimmer chain with a 1024-element limit. The LengthTrimmer kept in extra makes the final cut
     * when the listed trimmers leave the trace above 1024.
     */
    public ColorHolder(StackTraceTrimmer[] elements) {
        this.kind = 6;
        this.count = 1024;
        this.payload = elements;
        this.extra = new LengthTrimmer(1024, 1);
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] elements) {
        // Traces already within the limit are returned untouched; for example, 800 elements
        // against a limit of 1024.
        if (elements.length <= this.count) {
            return elements;
        }
        StackTraceElement[] elements2 = elements;
        // Trimmers run in array order, and the loop stops as soon as the latest result fits, so
        // the remaining trimmers are skipped.
        for (StackTraceTrimmer trimmer : (StackTraceTrimmer[]) this.payload) {
            if (elements2.length <= this.count) {
                break;
            }
            elements2 = trimmer.trim(elements);
        }
        // Only a result that still exceeds count is cut by the LengthTrimmer stored in extra.
        return elements2.length > this.count ? ((LengthTrimmer) this.extra).trim(elements2) : elements2;
    }

    /**
     * A color counts as stateful only when payload holds no Shader and extra holds a
     * ColorStateList whose isStateful is true, so a gradient holder never is.
     */
    public final boolean isStatefulColor() {
        if (((Shader) this.payload) == null) {
            Object obj = this.extra;
            if (((ColorStateList) obj) != null && ((ColorStateList) obj).isStateful()) {
                return true;
            }
        }
        return false;
    }

    public ColorHolder(BackingSource backingSource) {
        this.kind = 1;
        this.payload = backingSource;
    }

    public ColorHolder(LogPayload logPayload, int i) {
        this.kind = 4;
        this.extra = new EncodingOptions(0);
        this.payload = logPayload;
        EncodingSupport.ensureInitialized();
        this.count = i;
    }

    public ColorHolder(int i, int i2, Serializable serializable, Object obj) {
        this.kind = i2;
        this.payload = obj;
        this.count = i;
        this.extra = serializable;
    }

    /**
     * Encodes the payload as JSON bytes when i is 0 and as protobuf bytes otherwise. The
     * EncodingOptions in extra are updated first and attached to the payload through an
     * OptionsWrapper, so the chosen mode reaches the encoder together with the payload.
     */
    public final byte[] toUtf8Bytes(int i) {
        boolean z;
        // i ^ 1 equals 1 only when i is 0, so jsonMode is set only for the JSON branch below. For
        // example, 0^1 = 1 sets it, while 1^1 = 0 and 2^1 = 3 clear it.
        if (1 == (i ^ 1)) {
            z = true;
        } else {
            z = false;
        }
        EncodingOptions options = (EncodingOptions) this.extra;
        options.jsonMode = z;
        options.verbose = Boolean.FALSE;
        LogPayload logPayload = (LogPayload) this.payload;
        OptionsWrapper optionsWrapper = new OptionsWrapper((EncodingOptions) this.extra);
        logPayload.encodingOptions = optionsWrapper;
        EncodingSupport.ensureInitialized();
        EncoderConfig encoderConfig = EncoderConfig.INSTANCE;
        try {
            if (i == 0) {
                LogPayload jsonPayload = (LogPayload) this.payload;
                LogEnvelope envelope = new LogEnvelope(jsonPayload);
                JsonEncoderBuilder jsonBuilder = new JsonEncoderBuilder();
                encoderConfig.configure(jsonBuilder);
                // Null values are left out of the JSON output.
                jsonBuilder.ignoreNullValues = true;
                return new ValueWrapper(29, jsonBuilder).toJson(envelope).getBytes("utf-8");
            }
            LogPayload protoPayload = (LogPayload) this.payload;
            LogEnvelope envelope2 = new LogEnvelope(protoPayload);
            ProtoEncoderBuilder protoBuilder = new ProtoEncoderBuilder();
            encoderConfig.configure(protoBuilder);
            // The builder's encoder maps are copied into new HashMaps before the encoder is built.
            return new ProtoEncoder(new HashMap(protoBuilder.objectEncoders), new HashMap(protoBuilder.valueEncoders), protoBuilder.fallbackEncoder).encode(envelope2);
        } catch (UnsupportedEncodingException e) {
            // Only the JSON branch can reach this, through getBytes with a charset name.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    /**
     * count caches the last resolved color. The method returns true only when the state set
     * resolves to a different color, with the list's default color used when no state matches.
     */
    public final boolean updateColorForState(int[] iArr) {
        if (isStatefulColor()) {
            Object obj = this.extra;
            int colorForState = ((ColorStateList) obj).getColorForState(iArr, ((ColorStateList) obj).getDefaultColor());
            if (colorForState != this.count) {
                this.count = colorForState;
                return true;
            }
        }
        return false;
    }

    public ColorHolder(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.payload = obj;
        this.extra = obj2;
        this.count = i;
    }

    /**
     * Parses lines such as "HTTP/1.1 200 OK" or "ICY 200 OK" into a kind-8 holder: the status code
     * goes in count, the reason text in extra and the Protocol in payload. Any other shape throws
     * ProtocolException.
     */
    public static ColorHolder parseStatusLine(String str) throws ProtocolException {
        Protocol protocol;
        int i;
        if (str.startsWith("HTTP/1.")) {
            if (str.length() >= 9 && str.charAt(8) == ' ') {
                // The minor-version digit at index 7 picks the protocol: 0 gives HTTP/1.0, 1 gives
                // HTTP/1.1, and anything else throws.
                int charAt = str.charAt(7) - '0';
                if (charAt == 0) {
                    protocol = Protocol.HTTP_1_0;
                } else if (charAt == 1) {
                    protocol = Protocol.HTTP_1_1;
                } else {
                    throw new ProtocolException("Unexpected status line: ".concat(str));
                }
                i = 9;
            } else {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
        } else if (str.startsWith("ICY ")) {
            // ICY responses are treated as HTTP/1.0, and their code starts at index 4.
            protocol = Protocol.HTTP_1_0;
            i = 4;
        } else {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
        // The code is exactly three characters. For "HTTP/1.1 200 OK", i is 9 and i2 is 12, so
        // substring(9, 12) gives 200.
        int i2 = i + 3;
        if (str.length() < i2) {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
        try {
            int parseInt = Integer.parseInt(str.substring(i, i2));
            String str2 = "";
            // Text after the code must follow a space. "HTTP/1.1 200 OK" yields "OK" from index
            // 13, "HTTP/1.1 200" yields an empty message, and "HTTP/1.1 200x" throws.
            if (str.length() > i2) {
                if (str.charAt(i2) == ' ') {
                    str2 = str.substring(i + 4);
                } else {
                    throw new ProtocolException("Unexpected status line: ".concat(str));
                }
            }
            return new ColorHolder(parseInt, 8, str2, protocol);
        } catch (NumberFormatException unused) {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
    }

    @Override
    public final String toString() {
        // Only status-line holders have a custom form. The protocol prints as HTTP/1.0 or
        // HTTP/1.1, so a parsed ICY line comes back as HTTP/1.0.
        switch (this.kind) {
            case 8:
                StringBuilder sb = new StringBuilder();
                Protocol protocol = (Protocol) this.payload;
                Protocol protocol2 = Protocol.HTTP_1_0;
                if (protocol == protocol2) {
                    sb.append("HTTP/1.0");
                } else {
                    sb.append("HTTP/1.1");
                }
                sb.append(' ');
                sb.append(this.count);
                String str = (String) this.extra;
                if (str != null) {
                    sb.append(' ');
                    sb.append(str);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Reads tag bytes until the stream returns -1 and decodes each one with readAsn1Object.
     * Loadable results are added through getLoadedObject and all others through toPrimitive. A
     * stream already at its end yields an empty list.
     */
    public final ObjectList readAllObjects() throws IOException {
        Asn1Encodable readAsn1Object;
        int read = ((InputStream) this.payload).read();
        if (read < 0) {
            return new ObjectList(0);
        }
        ObjectList objectList = new ObjectList();
        while (true) {
            readAsn1Object = readAsn1Object(read);
            objectList.add(readAsn1Object instanceof LoadableEncodable ? ((LoadableEncodable) readAsn1Object).getLoadedObject() : readAsn1Object.toPrimitive());
            read = ((InputStream) this.payload).read();
            if (read < 0) {
                return objectList;
            }
        }
    }

    /**
     * Appends one pair to the flat payload array, placing the key at 2*count and the value at
     * 2*count+1. The array grows first when 2*(count+1) slots do not fit.
     */
    public final void addFeature(String str, Feature feature) {
        int i = this.count + 1;
        Object[] objArr = (Object[]) this.payload;
        int length = objArr.length;
        if ((i + i) > length) {
            // A negative 2*(count+1) means the slot count has overflowed int.
            if ((i + i) < 0) {
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }
            // Growth is length * 1.5 plus one, so length 8 needing 10 slots grows to 13. If that
            // still falls short, the need is rounded up to a power of two: a need of 40 gives
            // highestOneBit(39) = 32, doubled to 64.
            int i2 = length + (length >> 1) + 1;
            if (i2 < i + i) {
                int i3 = (i + i) - 1;
                i2 = Integer.highestOneBit(i3) + Integer.highestOneBit(i3);
            }
            // A grown size that overflows is capped at Integer.MAX_VALUE.
            if (i2 < 0) {
                i2 = Integer.MAX_VALUE;
            }
            this.payload = Arrays.copyOf(objArr, i2);
        }
        Object[] objArr2 = (Object[]) this.payload;
        int i4 = this.count;
        int i5 = i4 + i4;
        objArr2[i5] = str;
        objArr2[i5 + 1] = feature;
        this.count = i4 + 1;
    }

    /**
     * Builds a CompactMap from the stored pairs. It throws if a DuplicateEntry is held in extra
     * either before the build or after CompactMap.create, which receives this holder.
     */
    public final CompactMap buildOrThrow() {
        DuplicateEntry duplicateEntry = (DuplicateEntry) this.extra;
        if (duplicateEntry == null) {
            CompactMap map = CompactMap.create(this.count, (Object[]) this.payload, this);
            DuplicateEntry duplicateEntry2 = (DuplicateEntry) this.extra;
            if (duplicateEntry2 == null) {
                return map;
            }
            throw duplicateEntry2.buildDuplicateKeyError();
        }
        throw duplicateEntry.buildDuplicateKeyError();
    }

    /**
     * Starts an empty pair builder whose 8-slot array holds four pairs before it must grow.
     */
    public ColorHolder(int i) {
        this.kind = i;
        this.payload = new Object[8];
        this.count = 0;
    }

    /**
     * Inflates a color resource into a kind-2 holder. A <gradient> root becomes a Shader in
     * payload with count 0, and a <selector> root becomes a ColorStateList in extra with its
     * default color in count. The parser is closed on every exit through the finally block.
     */
    public static ColorHolder parseComplexColor(Resources resources, int i, Resources.Theme theme) throws IOException, XmlPullParserException {
        Shader linearGradient;
        XmlResourceParser xml = resources.getXml(i);
        try {
        AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
        while (true) {
            // Skips parser events until the first START_TAG (2). Reaching END_DOCUMENT (1) first
            // throws "No start tag found".
            int next = xml.next();
            if (next != 2 && next != 1) {
            } else if (next == 2) {
                String name = xml.getName();
                if (name.equals("gradient")) {
                    String name2 = xml.getName();
                    if (name2.equals("gradient")) {
                        TypedArray obtainAttributes = WalletComposeUtils.obtainAttributes(resources, theme, asAttributeSet, GradientStyleables.GRADIENT);
                        float floatAttr = WalletComposeUtils.getFloatAttr(obtainAttributes, xml, "startX", 8, 0.0f);
                        float floatAttr2 = WalletComposeUtils.getFloatAttr(obtainAttributes, xml, "startY", 9, 0.0f);
                        float floatAttr3 = WalletComposeUtils.getFloatAttr(obtainAttributes, xml, "endX", 10, 0.0f);
                        float floatAttr4 = WalletComposeUtils.getFloatAttr(obtainAttributes, xml, "endY", 11, 0.0f);
                        float floatAttr5 = WalletComposeUtils.getFloatAttr(obtainAttributes, xml, "centerX", 3, 0.0f);
                        float floatAttr6 = WalletComposeUtils.getFloatAttr(obtainAttributes, xml, "centerY", 4, 0.0f);
                        int intAttr2 = WalletComposeUtils.getIntAttr(obtainAttributes, xml, "type", 2, 0);
                        // Color attributes absent from the XML stay 0 instead of being read from
                        // the typed array.
                        int color = !WalletComposeUtils.hasAttribute(xml, "startColor") ? 0 : obtainAttributes.getColor(0, 0);
                        boolean hasAttribute = WalletComposeUtils.hasAttribute(xml, "centerColor");
                        int color2 = !WalletComposeUtils.hasAttribute(xml, "centerColor") ? 0 : obtainAttributes.getColor(7, 0);
                        int color3 = !WalletComposeUtils.hasAttribute(xml, "endColor") ? 0 : obtainAttributes.getColor(1, 0);
                        int intAttr3 = WalletComposeUtils.getIntAttr(obtainAttributes, xml, "tileMode", 6, 0);
                        float floatAttr7 = WalletComposeUtils.getFloatAttr(obtainAttributes, xml, "gradientRadius", 5, 0.0f);
                        obtainAttributes.recycle();
                        // Child <item> tags are collected at this depth or shallower until an
                        // END_TAG (3) closes above that depth or the document ends.
                        int depth = xml.getDepth() + 1;
                        ArrayList arr = new ArrayList(20);
                        ArrayList arr2 = new ArrayList(20);
                        while (true) {
                            int next2 = xml.next();
                            if (next2 != 1) {
                                int depth2 = xml.getDepth();
                                if (depth2 < depth && next2 == 3) {
                                    break;
                                }
                                if (next2 == 2 && depth2 <= depth && xml.getName().equals("item")) {
                                    TypedArray obtainAttributes2 = WalletComposeUtils.obtainAttributes(resources, theme, asAttributeSet, GradientStyleables.GRADIENT_ITEM);
                                    boolean hasValue = obtainAttributes2.hasValue(0);
                                    boolean hasValue2 = obtainAttributes2.hasValue(1);
                                    // Every item must carry both a color and an offset, or parsing
                                    // fails.
                                    if (!hasValue || !hasValue2) {
                                        throw new XmlPullParserException(xml.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                                    }
                                    arr2.add(Integer.valueOf(obtainAttributes2.getColor(0, 0)));
                                    arr.add(Float.valueOf(obtainAttributes2.getFloat(1, 0.0f)));
                                    obtainAttributes2.recycle();
                                }
                            } else {
                                break;
                            }
                        }
                        // Item colors take precedence over startColor, centerColor and endColor.
                        // Without items, the presence of centerColor decides between three colors
                        // and two.
                        GradientColors gradientColors = arr2.size() > 0 ? new GradientColors(arr2, arr) : null;
                        if (gradientColors == null) {
                            gradientColors = hasAttribute ? new GradientColors(color, color2, color3) : new GradientColors(color, color3);
                        }
                        // Type 1 builds a RadialGradient, type 2 a SweepGradient, and any other
                        // value a LinearGradient. tileMode 1 means REPEAT, 2 means MIRROR, and
                        // anything else CLAMP; the sweep gradient takes no tile mode.
                        if (intAttr2 != 1) {
                            if (intAttr2 != 2) {
                                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                                if (intAttr3 == 1) {
                                    tileMode = Shader.TileMode.REPEAT;
                                } else if (intAttr3 == 2) {
                                    tileMode = Shader.TileMode.MIRROR;
                                }
                                linearGradient = new LinearGradient(floatAttr, floatAttr2, floatAttr3, floatAttr4, (int[]) gradientColors.colors, (float[]) gradientColors.offsets, tileMode);
                            } else {
                                linearGradient = new SweepGradient(floatAttr5, floatAttr6, (int[]) gradientColors.colors, (float[]) gradientColors.offsets);
                            }
                        } else if (floatAttr7 > 0.0f) {
                            Shader.TileMode tileMode2 = Shader.TileMode.CLAMP;
                            if (intAttr3 == 1) {
                                tileMode2 = Shader.TileMode.REPEAT;
                            } else if (intAttr3 == 2) {
                                tileMode2 = Shader.TileMode.MIRROR;
                            }
                            linearGradient = new RadialGradient(floatAttr5, floatAttr6, floatAttr7, (int[]) gradientColors.colors, (float[]) gradientColors.offsets, tileMode2);
                        } else {
                            throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                        }
                        return new ColorHolder(0, 2, linearGradient, null);
                    }
                    throw new XmlPullParserException(xml.getPositionDescription() + ": invalid gradient color tag " + name2);
                } else if (name.equals("selector")) {
                    ColorStateList b = ColorStateLists.inflate(resources, xml, asAttributeSet, theme);
                    return new ColorHolder(b.getDefaultColor(), 2, (Object) null, (Object) b);
                } else {
                    throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
                }
            } else {
                throw new XmlPullParserException("No start tag found");
            }
        }
        } finally {
            xml.close();
        }
    }

    /**
     * Decodes one ASN.1 element whose first tag byte is i. Bit 32 marks constructed encoding, bits
     * 192 hold the tag class with 64 meaning application, and a negative length from readLength
     * means indefinite length. Constructed or tagged content is wrapped in a nested kind-9 holder
     * over a bounded stream and handed to a parser. Primitive universal content is decoded
     * straight from a DefiniteLengthStream.
     */
    public final Asn1Encodable readAsn1Object(int i) throws IOException {
        Asn1Object primitive;
        InputStream inputStream = (InputStream) this.payload;
        if (inputStream instanceof IndefiniteLengthStream) {
            ((IndefiniteLengthStream) inputStream).checkEnabled = false;
            ((IndefiniteLengthStream) inputStream).checkEof();
        }
        int tagNumber = Asn1InputReader.readTagNumber(i, (InputStream) this.payload);
        // count is passed to readLength as the length limit.
        int length = Asn1InputReader.readLength((InputStream) this.payload, this.count, tagNumber == 3 || tagNumber == 4 || tagNumber == 16 || tagNumber == 17 || tagNumber == 8);
        if (length < 0) {
            // Indefinite length is accepted only with constructed encoding; a primitive element
            // throws below.
            if ((i & 32) != 0) {
                IndefiniteLengthStream indefiniteStream = new IndefiniteLengthStream(this.count, (InputStream) this.payload);
                ColorHolder colorHolder = new ColorHolder(this.count, 9, (byte[][]) this.extra, indefiniteStream);
                // Non-universal classes go to tagged parsers. Universal tags 3, 4, 8, 16 and 17
                // map to bit-string, octet-string and constructed parsers, and any other tag
                // throws.
                int i2 = i & 192;
                if (i2 != 0) {
                    return 64 == i2 ? new BerApplicationParser(tagNumber, colorHolder) : new BerTaggedParser(i2, tagNumber, colorHolder);
                }
                if (tagNumber != 3) {
                    if (tagNumber != 4) {
                        if (tagNumber != 8) {
                            if (tagNumber != 16) {
                                if (tagNumber == 17) {
                                    return new ConstructedParser(1, colorHolder);
                                }
                                throw new Asn1Exception("unknown BER object encountered: 0x" + Integer.toHexString(tagNumber));
                            }
                            return new ConstructedParser(0, colorHolder);
                        }
                        return new ConstructedParser(2, colorHolder);
                    }
                    return new OctetStringParser(0, colorHolder);
                }
                return new BitStringParser(colorHolder);
            }
            throw new IOException("indefinite-length primitive encoding encountered");
        }
        // The sub-stream is limited to length bytes, so nested reads stay within this element.
        DefiniteLengthStream definiteStream = new DefiniteLengthStream((InputStream) this.payload, length, this.count);
        // (i & 224) == 0 means universal class with primitive encoding. Tags 8, 16 and 17 are
        // rejected because they need constructed form, while 3 and 4 get streaming parsers.
        if ((i & 224) == 0) {
            if (tagNumber != 3) {
                if (tagNumber != 4) {
                    if (tagNumber != 8) {
                        if (tagNumber != 16) {
                            if (tagNumber != 17) {
                                try {
                                    return Asn1InputReader.createPrimitive(tagNumber, definiteStream, (byte[][]) this.extra);
                                } catch (IllegalArgumentException e2) {
                                    throw new Asn1Exception("corrupted stream detected", e2);
                                }
                            }
                            throw new Asn1Exception("sequences must use constructed encoding (see X.690 8.9.1/8.10.1)");
                        }
                        throw new Asn1Exception("sets must use constructed encoding (see X.690 8.11.1/8.12.1)");
                    }
                    throw new Asn1Exception("externals must use constructed encoding (see X.690 8.18)");
                }
                return new OctetStringParser(1, definiteStream);
            }
            return new DefiniteBitStringParser(definiteStream);
        }
        // Constructed or tagged content gets a nested holder whose limit is the sub-stream's
        // limit. For example, a tag byte of 0x30 has bit 32 set and no class bits, so with tag
        // number 16 it ends at ConstructedParser(3, ...).
        ColorHolder colorHolder2 = new ColorHolder(definiteStream.limit, 9, (byte[][]) this.extra, definiteStream);
        int i3 = i & 192;
        if (i3 != 0) {
            boolean z = (i & 32) != 0;
            // Application-class elements are read in full here: constructed ones collect all inner
            // objects, and primitive ones take the raw bytes as an octet string.
            if (64 == i3) {
                if (z) {
                    primitive = TaggedObjectFactory.createConstructed(i3, tagNumber, colorHolder2.readAllObjects());
                } else {
                    DefiniteOctetString octetString = new DefiniteOctetString(((DefiniteLengthStream) ((InputStream) colorHolder2.payload)).toByteArray());
                    TaggedObject taggedObject = new TaggedObject(4, i3, tagNumber, octetString, 2);
                    primitive = taggedObject;
                    if (i3 == 64) {
                        primitive = new ApplicationTagged(taggedObject);
                    }
                }
                return (ApplicationTagged) primitive;
            }
            return new DlTaggedParser(i3, tagNumber, z, colorHolder2);
        } else if (tagNumber != 3) {
            if (tagNumber != 4) {
                if (tagNumber != 8) {
                    if (tagNumber != 16) {
                        if (tagNumber == 17) {
                            return new ConstructedParser(4, colorHolder2);
                        }
                        throw new Asn1Exception("unknown DL object encountered: 0x" + Integer.toHexString(tagNumber));
                    }
                    return new ConstructedParser(3, colorHolder2);
                }
                return new ConstructedParser(2, colorHolder2);
            }
            return new OctetStringParser(0, colorHolder2);
        } else {
            return new BitStringParser(colorHolder2);
        }
    }

    /**
     * Reads all remaining objects and wraps them with class i and tag i2. A single object is
     * wrapped directly, zero objects use the shared empty sequence, and two or more become an
     * EncodableSequence. Results with class 64 are further wrapped in TaggedWrapper.
     */
    public final Asn1Object toDerSequence(int i, int i2) throws IOException {
        ObjectList readAllObjects = readAllObjects();
        int size = readAllObjects.size;
        Asn1Object result;
        TaggedObject taggedObject;
        if (size == 1) {
            taggedObject = new TaggedObject(3, i, i2, readAllObjects.get(0), 0);
            result = taggedObject;
        } else {
            EncodableSequence sequence = size < 1 ? EmptySequences.EMPTY : new EncodableSequence(readAllObjects);
            taggedObject = new TaggedObject(4, i, i2, sequence, 0);
            result = taggedObject;
        }
        return i == 64 ? new TaggedWrapper(taggedObject, 0) : result;
    }
}
