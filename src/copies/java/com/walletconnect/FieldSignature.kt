/*
 * Renders a field as its mapped property name, then "()" and its type descriptor.
 */
package com.walletconnect

import java.lang.reflect.Field

class FieldSignature(val field: Field) : MemberSignature() {
    override fun asString(): String = NameMapper.propertyName(field.name) + "()" + field.type.toDescriptor()
}
