/*
 * Filters and reduces the engine's arrays by calling a script callback for each index that holds a
 * value, passing (element, index, array) or (accumulator, element, index, array). reduceArray
 * checks its one or two arguments, seeds the accumulator and then walks the indices in either
 * direction.
 */
package com.walletconnect

// The rest of InvoiceComposables.kt: a script engine's array built-ins over value classes in no file
// (ArrayValue, ObjectValue, FunctionValue, MethodValue, NumberValue, UndefinedValue, Value).

fun filterArray(
    array: ArrayValue,
    callback: ObjectValue,
    funcVal: FunctionValue,
    strictF: Boolean?,
    defaultF: Boolean?
): ArrayValue {
    val result = ArrayValue()

    for (key in array.keys()) {
        if (array.has(key as Int)) {
            val funcArgs = listOf(
                array[key],
                NumberValue(key.toDouble()),
                array
            )
            val fres = funcVal.call(callback, funcArgs)
            // A result whose truth equals strictF ends the filter at once, returning what was
            // gathered so far.
            if (fres.toBool() == strictF) return result
            if (defaultF != null && fres.toBool() != defaultF) continue
            // The callback's result, not the element, is kept under the element's original key.
            result[key] = fres
        }
    }
    return result
}

fun reduceArray(
    array: ArrayValue,
    callback: ObjectValue,
    args: ArrayList<Value>,
    forward: Boolean
): Value? {
    if (args.size < 2) requireExactParams(1, "reduce", args)
    requireAtMostParams(2, "reduce", args)

    val funcVal = callback.resolve(args[0])
    if (funcVal !is MethodValue) {
        throw IllegalArgumentException("Callback should be a method")
    }

    var result: Value? = null
    if (args.size == 2) {
        result = callback.resolve(args[1])
        if (result is UndefinedValue) {
            throw IllegalArgumentException("Failed to parse initial value")
        }
    } else if (array.length() == 0) {
        throw IllegalStateException("Empty array with no initial value error")
    }

    val length = array.length()
    var index = if (forward) 0 else length - 1
    val increment = if (forward) 1 else -1
    // For length 3 backward, index starts at 2, end is 0 and the step is -1.
    val end = if (forward) length - 1 else 0

    if (result == null) {
        result = array[index]
        index += increment
    }

    // The product stays non-negative while index has not passed end in the step's direction:
    // backward from index 1, (0 - 1) * -1 = 1 runs, while index -1 gives -1 and stops.
    while ((end - index) * increment >= 0) {
        if (array.has(index)) {
            val funcArgs = listOf(
                result,
                array[index],
                NumberValue(index.toDouble()),
                array
            )
            result = funcVal.call(callback, funcArgs)
            if (result is UndefinedValue) {
                throw IllegalStateException("Reduce operation failed")
            }
        }
        index += increment
    }

    return result
}
