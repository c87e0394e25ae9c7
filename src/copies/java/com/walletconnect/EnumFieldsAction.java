/*
 * Collects the enum-constant fields that a class declares and makes them accessible, as a
 * PrivilegedAction so it can run in a privileged context.
 */
package com.walletconnect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

public final class EnumFieldsAction implements PrivilegedAction {
    public final Class enumClass;
    public EnumFieldsAction(Class cls) {
        this.enumClass = cls;
    }

    @Override
    public final Object run() {
        Field[] declaredFields = this.enumClass.getDeclaredFields();
        ArrayList arrayList = new ArrayList(declaredFields.length);
        for (Field field : declaredFields) {
            // Other declared fields are skipped, so a class that is not an enum yields an empty
            // array.
            if (field.isEnumConstant()) {
                arrayList.add(field);
            }
        }
        Field[] fieldArr = (Field[]) arrayList.toArray(new Field[0]);
        AccessibleObject.setAccessible(fieldArr, true);
        return fieldArr;
    }
}
