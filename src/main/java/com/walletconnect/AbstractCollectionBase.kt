package com.walletconnect

typealias AbstractCollectionBase<E> = kotlin.collections.AbstractCollection<E>
