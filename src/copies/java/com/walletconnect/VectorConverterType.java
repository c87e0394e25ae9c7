/*
 * Provides numbered one-argument functions, one instance per typeIndex, whose invoke converts
 * between value types. Several split a packed long into a cz pair or pack one back, and they come
 * in pairs such as 6 and 7, 21 and 22, and 27 and 28. Some indexes instead return a constant, the
 * input unchanged, or Unit. convertBoolean and convertInt finish the Boolean and Number cases
 * using the same typeIndex.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class VectorConverterType extends LambdaBase implements Function1 {
    public static final VectorConverterType TYPE_0 = new VectorConverterType(0);
    public static final VectorConverterType TYPE_1 = new VectorConverterType(1);
    public static final VectorConverterType TYPE_2 = new VectorConverterType(2);
    public static final VectorConverterType TYPE_3 = new VectorConverterType(3);
    public static final VectorConverterType TYPE_4 = new VectorConverterType(4);
    public static final VectorConverterType TYPE_5 = new VectorConverterType(5);
    public static final VectorConverterType TYPE_6 = new VectorConverterType(6);
    public static final VectorConverterType TYPE_7 = new VectorConverterType(7);
    public static final VectorConverterType TYPE_8 = new VectorConverterType(8);
    public static final VectorConverterType TYPE_9 = new VectorConverterType(9);
    public static final VectorConverterType TYPE_10 = new VectorConverterType(10);
    public static final VectorConverterType TYPE_11 = new VectorConverterType(11);
    public static final VectorConverterType TYPE_12 = new VectorConverterType(12);
    public static final VectorConverterType TYPE_13 = new VectorConverterType(13);
    public static final VectorConverterType TYPE_14 = new VectorConverterType(14);
    public static final VectorConverterType TYPE_15 = new VectorConverterType(15);
    public static final VectorConverterType TYPE_16 = new VectorConverterType(16);
    public static final VectorConverterType TYPE_17 = new VectorConverterType(17);
    public static final VectorConverterType TYPE_20 = new VectorConverterType(20);
    public static final VectorConverterType TYPE_21 = new VectorConverterType(21);
    public static final VectorConverterType TYPE_22 = new VectorConverterType(22);
    public static final VectorConverterType TYPE_23 = new VectorConverterType(23);
    public static final VectorConverterType TYPE_24 = new VectorConverterType(24);
    public static final VectorConverterType TYPE_25 = new VectorConverterType(25);
    public static final VectorConverterType TYPE_26 = new VectorConverterType(26);
    public static final VectorConverterType TYPE_27 = new VectorConverterType(27);
    public static final VectorConverterType TYPE_28 = new VectorConverterType(28);
    public static final VectorConverterType TYPE_29 = new VectorConverterType(29);
    public final int typeIndex;

    public VectorConverterType(int i) {
        super(1);
        this.typeIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        // Computed on every call; only the kt5 cases 10 and 13 use it.
        long zeroOffset = old.i(0, 0);
        switch (this.typeIndex) {
            case 0:
                // Cases 0 to 3 return the Boolean value unchanged, since convertBoolean returns it
                // for every index.
                return convertBoolean(((Boolean) obj).booleanValue());
            case 1:
                return convertBoolean(((Boolean) obj).booleanValue());
            case 2:
                return convertBoolean(((Boolean) obj).booleanValue());
            case 3:
                return convertBoolean(((Boolean) obj).booleanValue());
            case 4: {
                // Converts the a92 value with o92.t through a92.a, then reads four float
                // components, placing a92.d's result first in the ez.
                long color = a92.a(((a92) obj).value, o92.t);
                float g = a92.h(color);
                float h = a92.g(color);
                float d = a92.e(color);
                return new ez(a92.d(color), g, h, d);
            }
            case 5: {
                j92 j92Var = (j92) obj;
                y6a function = new y6a(2, j92Var);
                r8c defaultConverter = cnc.a;
                // Returns an r8c that pairs TYPE_4 with a y6a over the given j92.
                return new r8c(TYPE_4, function);
            }
            case 6: {
                long packed = ((d5c) obj).value;
                // The high 32 bits are reinterpreted as a float for the first component, and d5c.a
                // supplies the second; case 7 packs a cz back.
                return new cz(Float.intBitsToFloat((int) (packed >> 32)), d5c.a(packed));
            }
            case 7: {
                cz czVar = (cz) obj;
                return new d5c(androidx.compose.ui.graphics.a.h(czVar.a, czVar.b));
            }
            case 8: {
                r5c transition = (r5c) obj;
                // Returns the same wmd.t result for any r5c; the cast still rejects other non-null
                // types.
                return wmd.t(0.0F, null, 7);
            }
            case 9:
                // Cases 9, 11, 12 and 14 yield 0; cases 15 and 16 yield -i/2.
                return convertInt(((Number) obj).intValue());
            case 10: {
                long value = ((kt5) obj).a;
                // Ignores the input's value and returns a kt5 built from old.i(0, 0).
                return new kt5(zeroOffset);
            }
            case 11:
                return convertInt(((Number) obj).intValue());
            case 12:
                return convertInt(((Number) obj).intValue());
            case 13: {
                long value = ((kt5) obj).a;
                return new kt5(zeroOffset);
            }
            case 14:
                return convertInt(((Number) obj).intValue());
            case 15:
                return convertInt(((Number) obj).intValue());
            case 16:
                return convertInt(((Number) obj).intValue());
            case 17: {
                r5c transition = (r5c) obj;
                // Returns the fixed androidx.compose.animation.b.c for any r5c.
                return androidx.compose.animation.b.c;
            }
            case 18: {
                xy xyVar = (xy) obj;
                // Cases 18 to 20 only check the argument's type and return Unit.
                return unitValue;
            }
            case 19: {
                xy xyVar = (xy) obj;
                return unitValue;
            }
            case 20: {
                xy xyVar = (xy) obj;
                return unitValue;
            }
            case 21: {
                long value = ((ri3) obj).a;
                // Case 21 splits an ri3 into a cz through ri3.a and ri3.b; case 22 rebuilds one
                // through x3f.f.
                return new cz(ri3.a(value), ri3.b(value));
            }
            case 22: {
                cz czVar3 = (cz) obj;
                return new ri3(x3f.f(czVar3.a, czVar3.b));
            }
            case 23:
                // Cases 23 to 26 move a single float between pi3, bz, Number and Float.
                return new bz(((pi3) obj).d);
            case 24:
                return new pi3(((bz) obj).a);
            case 25:
                return new bz(((Number) obj).floatValue());
            case 26:
                return Float.valueOf(((bz) obj).a);
            case 27: {
                long value = ((bt5) obj).a;
                // The high 32 bits become the first component as an int, so a value of
                // 0x0000000500000003 gives 5 there; bt5.c supplies the second.
                return new cz((int) (value >> 32), bt5.c(value));
            }
            case 28: {
                cz czVar4 = (cz) obj;
                // Each component goes through fi5.X before uld.j packs both into a bt5.
                return new bt5(uld.j(fi5.X(czVar4.a), fi5.X(czVar4.b)));
            }
            default: {
                long value = ((kt5) obj).a;
                // Index 29 and any index without its own case treat the input as a kt5 and split
                // it the way case 27 does.
                return new cz((int) (value >> 32), kt5.b(value));
            }
        }
    }

    /**
     * Returns z boxed, whatever the index.
     */
    public final Boolean convertBoolean(boolean z) {
        switch (this.typeIndex) {
            case 0:
                return Boolean.valueOf(z);
            case 1:
                return Boolean.valueOf(z);
            case 2:
                return Boolean.valueOf(z);
            default:
                return Boolean.valueOf(z);
        }
    }

    public final Integer convertInt(int i) {
        switch (this.typeIndex) {
            case 9:
            case 11:
            case 12:
            case 14:
                return Integer.valueOf(0);
            case 15:
                // Integer division truncates toward zero: i = 7 gives -3, and i = -7 gives 3.
                return Integer.valueOf(-i / 2);
            default:
                return Integer.valueOf(-i / 2);
        }
    }
}
