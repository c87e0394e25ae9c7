package com.walletconnect

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

// Short names the first commit's code uses for androidx.lifecycle's LiveData and its members.

typealias as7<T> = MutableLiveData<T>

/** observe */
fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

/** getValue */
fun <T> LiveData<T>.d(): T? = value

/** postValue: callers set it from background dispatchers too */
fun <T> MutableLiveData<T>.k(value: T) = postValue(value)

/** observeForever */
fun <T> LiveData<T>.f(observer: Observer<in T>) = observeForever(observer)

/** removeObserver */
fun <T> LiveData<T>.i(observer: Observer<in T>) = removeObserver(observer)
