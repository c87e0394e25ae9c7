/*
 * Builds empty enum-keyed collections and adapts API calls, choosing the behaviour from the
 * integer kind. As a constructor provider it returns an empty EnumMap for kind 0 and an empty
 * EnumSet for any other kind. The enum class comes from the first type argument of a parameterized
 * type. As a response adapter it turns an ApiCall into a CompletableDeferred for kinds 0 and 1, or
 * into a CallResult for any other kind. Either way it enqueues the call with a callback tagged 0
 * or 1.
 */
package com.walletconnect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.EnumSet
import kotlinx.coroutines.CompletableDeferred

class EnumCollectionConstructor(@JvmField val kind: Int, @JvmField val type: Type) : ConstructorProvider, ResponseAdapter {

  /**
   * Takes the same two values in reversed order.
   */
  constructor(type: Type, kind: Int) : this(kind, type)

  override fun responseType(): Type {
    return type
  }

  override fun adapt(call: ApiCall): Any {
    return when (kind) {
      // For example, kind 3 goes to adaptToResult, which falls into its else branch and uses
      // callback tag 1.
      0, 1 -> adaptToDeferred(call)
      else -> adaptToResult(call)
    }
  }

  fun adaptToResult(call: ApiCall): CallResult {
    return when (kind) {
      2 -> {
        val result = CallResult(call)
        call.enqueue(CallResultCallback(0, this, result))
        result
      }
      else -> {
        val result = CallResult(call)
        call.enqueue(CallResultCallback(1, this, result))
        result
      }
    }
  }

  fun adaptToDeferred(call: ApiCall): CompletableDeferred<Any?> {
    return when (kind) {
      0 -> {
        val deferred = CompletableDeferred<Any?>()
        // The completion handler gets the deferred, the call and the same tag that the callback
        // below uses.
        deferred.invokeOnCompletion(CancelOnCompletion(deferred, call, 0))
        call.enqueue(DeferredCallback(deferred, 0))
        deferred
      }
      else -> {
        val deferred = CompletableDeferred<Any?>()
        deferred.invokeOnCompletion(CancelOnCompletion(deferred, call, 1))
        call.enqueue(DeferredCallback(deferred, 1))
        deferred
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun construct(): Any {
    return when (kind) {
      0 -> {
        val type = type
        // A raw type with no type arguments fails here. So does a first argument that is a
        // wildcard or type variable, because the key must itself be a Class.
        if (type !is ParameterizedType) {
          throw ServiceException2("Invalid EnumMap type: $type")
        }
        val keyType = type.actualTypeArguments[0]
        if (keyType !is Class<*>) {
          throw ServiceException2("Invalid EnumMap type: $type")
        }
        // The cast to Class<Nothing> only satisfies the generic bound, and the map starts empty.
        EnumMap<Nothing, Any?>(keyType as Class<Nothing>)
      }
      else -> {
        val type = type
        if (type !is ParameterizedType) {
          throw ServiceException2("Invalid EnumSet type: $type")
        }
        val keyType = type.actualTypeArguments[0]
        if (keyType !is Class<*>) {
          throw ServiceException2("Invalid EnumSet type: $type")
        }
        EnumSet.noneOf(keyType as Class<Nothing>)
      }
    }
  }
}
