/*
 * Declares loaders that return annotation lists for elements of Kotlin metadata protobufs:
 * classes, callables, properties with their backing and delegate fields, enum entries,
 * constructors, value parameters and types. Callables and properties are identified by a
 * PagingSourceRequest, a MessageContainer and an AnnotatedCallableKind from the Kotlin reflection
 * library.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public interface ProtoAnnotationLoader {
    List loadClassAnnotations(ClassProto classProto, ClassIdentifier classIdentifier);

    List loadCallableAnnotations(PagingSourceRequest pagingSourceRequest, MessageContainer messageContainer, AnnotatedCallableKind annotatedCallableKind);

    /**
     * The enum-entry, constructor and type loaders are declared to return ArrayList rather than
     * List.
     */
    ArrayList loadEnumEntryAnnotations(EnumEntryProto enumEntryProto, NameTable nameTable);

    List loadPropertyAnnotations(PagingSourceRequest pagingSourceRequest, MessageContainer messageContainer, AnnotatedCallableKind annotatedCallableKind);

    List loadPropertyBackingFieldAnnotations(PagingSourceRequest pagingSourceRequest, PropertyFieldProto propertyFieldProto);

    ArrayList loadConstructorAnnotations(ClassProto classProto);

    List loadPropertyDelegateFieldAnnotations(PagingSourceRequest pagingSourceRequest, PropertyFieldProto propertyFieldProto);

    /**
     * A value parameter is located by its callable's container and kind, plus an int index and its
     * own proto.
     */
    List loadValueParameterAnnotations(PagingSourceRequest pagingSourceRequest, MessageContainer messageContainer, AnnotatedCallableKind annotatedCallableKind, int i, ValueParameterProto valueParameterProto);

    ArrayList loadTypeAnnotations(TypeProto typeProto, NameTable nameTable);
}
