/*
 * Static factories that build ExtensionDescriptor objects from a DescriptorContainer, a containing
 * FieldDescriptorFactory, a field number, a wire type and a class.
 */
package com.walletconnect;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;

public abstract class FieldDescriptorFactory extends BaseDescriptor implements Serializable {
    /**
     * Passes an empty list where newFieldWithValue passes the caller's Serializable, and true
     * rather than false to FieldDescriptorData.
     */
    public static ExtensionDescriptor newField(DescriptorContainer whenDefault, FieldDescriptorFactory containingType, int i, WireFormat$FieldType type, Class isExtension) {
        List emptyList = Collections.emptyList();
        FieldDescriptorData fieldDescriptorData = new FieldDescriptorData(i, type, true);
        return new ExtensionDescriptor(whenDefault, emptyList, containingType, fieldDescriptorData, isExtension);
    }

    /**
     * The caller's Serializable goes to ExtensionDescriptor as given, and FieldDescriptorData gets
     * false.
     */
    public static ExtensionDescriptor newFieldWithValue(DescriptorContainer dataMap, Serializable whenDefault, FieldDescriptorFactory containingType, int i, WireFormat$FieldType type, Class isExtension) {
        FieldDescriptorData fieldDescriptorData = new FieldDescriptorData(i, type, false);
        return new ExtensionDescriptor(dataMap, whenDefault, containingType, fieldDescriptorData, isExtension);
    }

    public FieldDescriptorFactory(int i) {
    }
}
