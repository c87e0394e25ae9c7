/*
 * Exposes a BaseListAdapter's items as a read-write property: get returns the list, and set casts
 * the value to List<KeyedContent?>.
 */
package com.walletconnect

class ItemsPropertyReference(receiver: Any) :
    MutablePropertyRef(receiver, BaseListAdapter::class.java) {
    override fun get(): Any? {
        return (receiver as BaseListAdapter).items
    }

    override fun set(value: Any?) {
        (receiver as BaseListAdapter).items = value as List<KeyedContent?>
    }
}
