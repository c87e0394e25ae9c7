/*
 * Visits annotation arguments and copies selected ones into a shared ClassHeaderReader, with the
 * kind field choosing one of three behaviors. Kind 0 and the default kind store scalar values by
 * name, while kind 1 keeps no scalar values. Kinds 0 and 1 and the default kind return array
 * collectors for some names. Array, enum and nested arguments are ignored by every kind.
 */
package com.walletconnect;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader$Kind;

public final class MetadataVisitor implements ArgumentVisitor {
    /**
     * Holds 0, 1 or another value. Every switch here sends any value other than 0 and 1 to its
     * default branch.
     */
    public int kind;
    public final ClassHeaderReader val$header;

    /**
     * Stores the kind exactly as given. The three-argument constructor is the one that maps
     * unknown kinds to 0.
     */
    public MetadataVisitor(ClassHeaderReader header, int i) {
        this.kind = i;
        this.val$header = header;
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void visitArray(CallableName callableName, ClassLiteral classLiteral) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public void visitEnum(CallableName callableName, ClassId classId, CallableName entryName) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public void visitValue(Object obj, CallableName callableName) {
        int i = this.kind;
        ClassHeaderReader header = this.val$header;
        switch (i) {
            case 0: {
                String name = callableName.asString();
                // Each branch stores a value only when it has the expected type. A value of any
                // other type leaves the header unchanged.
                if ("".equals(name)) {
                    if (obj instanceof Integer) {
                        header.headerKind = KotlinClassHeader$Kind.getById((Integer) obj);
                    }
                } else if ("".equals(name)) {
                    if (obj instanceof int[]) {
                        header.version = (int[]) obj;
                    }
                } else if ("".equals(name)) {
                    if (obj instanceof String) {
                        String value = (String) obj;
                        // Empty strings are skipped, so a previously stored extraString stays in
                        // place.
                        if (!value.isEmpty()) {
                            header.extraString = value;
                        }
                    }
                } else if ("".equals(name)) {
                    if (obj instanceof Integer) {
                        header.extraInt = (Integer) obj;
                    }
                } else if ("".equals(name) && obj instanceof String) {
                    String value = (String) obj;
                    if (!value.isEmpty()) {
                        header.packageName = value;
                    }
                }
                return;
            }
            case 1:
                return;
            // For the default kind, a version must be an int[]. A multifileClassName that is not a
            // String clears extraString to null rather than leaving the old value.
            default: {
                String name = callableName.asString();
                if ("version".equals(name)) {
                    if (obj instanceof int[]) {
                        header.version = (int[]) obj;
                    }
                } else if ("multifileClassName".equals(name)) {
                    header.extraString = obj instanceof String ? (String) obj : null;
                }
                return;
            }
        }
    }

    @Override
    public ArrayArgumentVisitor visitAnnotation(CallableName callableName) {
        switch (this.kind) {
            case 0: {
                String name = callableName.asString();
                // Kinds 0 and 1 hand back an ArrayValueCollector tagged with a separate index for
                // each matched name: 0 and 1 under kind 0, and 2 under kind 1.
                if ("".equals(name)) {
                    return new ArrayValueCollector(this, 0);
                }
                if ("".equals(name)) {
                    return new ArrayValueCollector(this, 1);
                }
                break;
            }
            case 1: {
                String name = callableName.asString();
                if ("".equals(name)) {
                    return new ArrayValueCollector(this, 2);
                }
                break;
            }
            default: {
                String name = callableName.asString();
                // For the default kind, data and filePartClassNames share PartArrayCollector tag 0
                // and strings gets tag 1. Any other name falls through to return null.
                if (!"data".equals(name) && !"filePartClassNames".equals(name)) {
                    if ("strings".equals(name)) {
                        return new PartArrayCollector(this, 1);
                    }
                } else {
                    return new PartArrayCollector(this, 0);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public ArgumentVisitor visitNested(ClassId classId, CallableName callableName) {
        switch (this.kind) {
            default:
                return null;
        }
    }

    public MetadataVisitor(ClassHeaderReader header, int i, int i2) {
        // Kinds other than 1 and 2 fall back to 0
        this(header, i == 1 ? 1 : (i == 2 ? 2 : 0));
    }
}
