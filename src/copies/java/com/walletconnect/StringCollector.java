/*
 * Gathers the String values handed to visit and passes them as an array to onValuesReady at
 * visitEnd. Non-string values, enums, class literals and nested annotations are ignored, and
 * visitAnnotation returns null.
 */
package com.walletconnect;

import java.util.ArrayList;

public abstract class StringCollector implements ArrayArgumentVisitor {
    public final ArrayList values = new ArrayList();

    public StringCollector() {
    }

    @Override
    public final void visitEnd() {
        // A visit with no strings yields an empty array rather than null.
        this.onValuesReady((String[])this.values.toArray(new String[0]));
    }

    @Override
    public final ArgumentVisitor visitAnnotation(ClassIdentifier classId) {
        return null;
    }

    @Override
    public final void visitEnum(ClassIdentifier enumClassId, SimpleName entryName) {
    }

    @Override
    public final void visit(Object value) {
        if (value instanceof String) {
            this.values.add((String)value);
        }
    }

    @Override
    public final void visitClassLiteral(ClassLiteral classLiteral) {
    }

    public abstract void onValuesReady(String[] values);
}
