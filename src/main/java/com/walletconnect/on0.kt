package com.walletconnect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    private val _value = MutableLiveData<Any?>()
    val value: LiveData<Any?> = _value

    private val _error = MutableLiveData<Any?>()
    val error: LiveData<Any?> = _error

    /** error, as the loaders post to it (ErrorReporter). */
    val errors: MutableLiveData<Any?> get() = _error

    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading

    /** error, loading and value, as the screens name them. */
    val c: LiveData<Any?> get() = error
    val g: LiveData<Boolean> get() = loading
    val e: LiveData<Any?> get() = value

    val exceptionHandler = ViewModelExceptionHandler(CoroutineExceptionHandler)

    /** exceptionHandler, as the view models launch with it. */
    val h: kotlin.coroutines.CoroutineContext get() = exceptionHandler

    fun launchWithLoading(
        isLoading: MutableLiveData<Boolean> = _loading,
        function: suspend CoroutineScope.() -> Unit
    ) {
        // Set before the coroutine starts; set back to false once function ends.
        isLoading.value = true
        // Exceptions from function go to exceptionHandler, and the job is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(exceptionHandler) {
            try {
                function()
            } finally {
                isLoading.value = false
            }
        }
    }

    /** onCleared, under the name the view models override. */
    protected open fun l() {}

    override fun onCleared() = l()

    companion object {
        /** launchWithLoading with its default loading flag (the compiler's static for the defaults). */
        @JvmStatic
        fun m(model: BaseViewModel, function: suspend CoroutineScope.() -> Unit) = model.launchWithLoading(function = function)
    }
}
typealias on0 = BaseViewModel
