package com.walletconnect;

/**
 * Reflective reference to a property named list on a receiver. The shared factory's property0
 * produces the reflected property, and the delegate, getter and property are all read from that
 * reflected object. Calling the reference as a function reads the property's value.
 */
public abstract class ListPropertyReference extends PropertyReferenceBase implements ReadableProperty {
    public ListPropertyReference(Object receiver, Class ownerClass) {
        super(receiver, ownerClass, "list", "getList$app_release()Ljava/util/List;", 0);
    }

    @Override
    public final CallableReflection computeReflected() {
        return ReflectionSupport.factory.property0(this);
    }

    @Override
    public final Object getDelegate() {
        return ((ReadableProperty) getReflected()).getDelegate();
    }

    @Override
    public final PropertyGetter getGetter() {
        return ((ReadableProperty) getReflected()).getGetter();
    }

    @Override
    public final PropertyAccessor getProperty() {
        return ((ReadableProperty) getReflected()).getProperty();
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
