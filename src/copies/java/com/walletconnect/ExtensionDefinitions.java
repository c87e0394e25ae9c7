/*
 * Declares protobuf extension descriptors as static constants, each built by
 * FieldDescriptorFactory from a containing message's default instance, a field number, a
 * WireFormat field type and the value's Java class. Message-typed extensions either pass a default
 * instance twice to newFieldWithValue or pass it once to newField. Scalar extensions pass 0 or
 * Boolean.FALSE with null in the message slot. Field numbers run from 100 to 104 and never repeat
 * within one containing type, though different containing types reuse them.
 */
package com.walletconnect;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public abstract class ExtensionDefinitions {
    /**
     * These two share number 100 on different containing types, MessageTypeK and MessageTypeU,
     * which is allowed because numbers only need to be unique per containing type.
     */
    public static final ExtensionDescriptor messageExtensionA = FieldDescriptorFactory.newFieldWithValue(MessageTypeK.DEFAULT_INSTANCE, ProtoMessage5.DEFAULT_INSTANCE, ProtoMessage5.DEFAULT_INSTANCE, 100, WireFormat.FieldType.MESSAGE, ProtoMessage5.class);
    public static final ExtensionDescriptor messageExtensionB = FieldDescriptorFactory.newFieldWithValue(MessageTypeU.DEFAULT_INSTANCE, ProtoMessage5.DEFAULT_INSTANCE, ProtoMessage5.DEFAULT_INSTANCE, 100, WireFormat.FieldType.MESSAGE, ProtoMessage5.class);
    public static final ExtensionDescriptor intExtensionC;
    public static final ExtensionDescriptor messageExtensionD;
    public static final ExtensionDescriptor intExtensionE;
    public static final ExtensionDescriptor messageExtensionF;
    public static final ExtensionDescriptor boolExtensionG;
    public static final ExtensionDescriptor messageExtensionH;
    public static final ExtensionDescriptor intExtensionI;
    public static final ExtensionDescriptor messageExtensionJ;
    public static final ExtensionDescriptor intExtensionK;
    public static final ExtensionDescriptor intExtensionL;
    public static final ExtensionDescriptor intExtensionM;
    public static final ExtensionDescriptor messageExtensionN;

    static {
        // Scalar extensions give 0 as the default with no message prototype; the INT32 wire type
        // pairs with Integer.class.
        intExtensionC = FieldDescriptorFactory.newFieldWithValue(MessageTypeU.DEFAULT_INSTANCE, 0, null, 101, WireFormat.FieldType.INT32, Integer.class);
        messageExtensionD = FieldDescriptorFactory.newFieldWithValue(MessageTypeA.DEFAULT_INSTANCE, MessageTypeP.DEFAULT_INSTANCE, MessageTypeP.DEFAULT_INSTANCE, 100, WireFormat.FieldType.MESSAGE, MessageTypeP.class);
        intExtensionE = FieldDescriptorFactory.newFieldWithValue(MessageTypeA.DEFAULT_INSTANCE, 0, null, 101, WireFormat.FieldType.INT32, Integer.class);
        // newField takes the message instance once instead of twice; it is used here for
        // MessageTypeG values and below for MessageTypeA values.
        messageExtensionF = FieldDescriptorFactory.newField(MessageTypeI.DEFAULT_INSTANCE, MessageTypeG.DEFAULT_INSTANCE, 100, WireFormat.FieldType.MESSAGE, MessageTypeG.class);
        boolExtensionG = FieldDescriptorFactory.newFieldWithValue(MessageTypeI.DEFAULT_INSTANCE, Boolean.FALSE, null, 101, WireFormat.FieldType.BOOL, Boolean.class);
        messageExtensionH = FieldDescriptorFactory.newField(MessageTypeM.DEFAULT_INSTANCE, MessageTypeG.DEFAULT_INSTANCE, 100, WireFormat.FieldType.MESSAGE, MessageTypeG.class);
        // ClassProto carries four extensions, numbered 101, 102, 103 and 104.
        intExtensionI = FieldDescriptorFactory.newFieldWithValue(ClassProto.DEFAULT_INSTANCE, 0, null, 101, WireFormat.FieldType.INT32, Integer.class);
        messageExtensionJ = FieldDescriptorFactory.newField(ClassProto.DEFAULT_INSTANCE, MessageTypeA.DEFAULT_INSTANCE, 102, WireFormat.FieldType.MESSAGE, MessageTypeA.class);
        intExtensionK = FieldDescriptorFactory.newFieldWithValue(ClassProto.DEFAULT_INSTANCE, 0, null, 103, WireFormat.FieldType.INT32, Integer.class);
        intExtensionL = FieldDescriptorFactory.newFieldWithValue(ClassProto.DEFAULT_INSTANCE, 0, null, 104, WireFormat.FieldType.INT32, Integer.class);
        // MessageTypeW has an INT32 at 101 and a MessageTypeA message at 102.
        intExtensionM = FieldDescriptorFactory.newFieldWithValue(MessageTypeW.DEFAULT_INSTANCE, 0, null, 101, WireFormat.FieldType.INT32, Integer.class);
        messageExtensionN = FieldDescriptorFactory.newField(MessageTypeW.DEFAULT_INSTANCE, MessageTypeA.DEFAULT_INSTANCE, 102, WireFormat.FieldType.MESSAGE, MessageTypeA.class);
    }
}
