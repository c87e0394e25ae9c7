/*
 * Wraps a reflected member with its return type, declaring class and list of parameter types, and
 * offers argument and receiver checks for calls made through it.
 */
package com.walletconnect;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class JavaMemberInfo implements Invocable {
    public final Class<?> declaringClass;
    public final List<Type> parameterTypes;
    public final Member member;
    public final Type returnType;

    public JavaMemberInfo(Member member, Type type, Class<?> cls, Type[] typeArr) {
        List<Type> list;
        this.member = member;
        this.returnType = type;
        this.declaringClass = cls;
        // When a declaring class is given it becomes the first parameter type: class Foo with
        // types int and String gives Foo, int, String; without one the list is just the given
        // types.
        if (cls != null) {
            TypeListBuilder typeListBuilder = new TypeListBuilder(2);
            typeListBuilder.add(cls);
            typeListBuilder.addAll(typeArr);
            List<Type> f = CollectionsKt.listOf(typeListBuilder.toArray(new Type[typeListBuilder.size()]));
            list = f == null ? ArrayConversions.toList(typeArr) : f;
        } else {
            list = ArrayConversions.toList(typeArr);
        }
        this.parameterTypes = list;
    }

    @Override
    public final Member getMember() {
        return this.member;
    }

    @Override
    public final List<Type> getParameterTypes() {
        return this.parameterTypes;
    }

    @Override
    public final Type getReturnType() {
        return this.returnType;
    }

    public void checkArguments(Object[] objArr) {
        EnumEntriesFactory.checkArguments(this, objArr);
    }

    public final void checkReceiver(Object receiver) {
        // The check uses the member's own declaring class, not the declaringClass field, and
        // rejects null as well as any object of another type.
        if (receiver == null || !this.member.getDeclaringClass().isInstance(receiver)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }
}
