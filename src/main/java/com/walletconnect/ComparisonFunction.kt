/*
 * A two-argument equality predicate whose comparison is fixed by the integer kind given at
 * construction, with invoke dispatching on it. Kinds 0–1 compare the raw arguments, 2–3 compare
 * the first argument with the second ValueEntry's value, 4–5 and 8–9 compare the values of two
 * ValueEntry arguments, and 6–7 and 10–11 compare the first ValueEntry's value with the second
 * argument. Any other kind casts both arguments to ContentEntry and returns true. The companion
 * holds one shared instance for each kind from 0 to 15.
 */
package com.walletconnect

class ComparisonFunction(@JvmField val kind: Int) : BaseLambda(2), TwoArgFunction {

  fun compareValues(a: ValueEntry, b: ValueEntry): Boolean = a.value == b.value

  fun compareLeftValue(a: ValueEntry, b: Any?): Boolean = a.value == b

  fun acceptAny(first: ContentEntry, second: ContentEntry): Boolean = true

  fun compareRightValue(a: Any?, b: ValueEntry): Boolean = a == b.value

  fun compareObjects(a: Any?, b: Any?): Boolean = a == b

  /**
   * Arguments are cast by kind without checks, so a wrong type, such as a plain String as the
   * second argument of kind 2, throws ClassCastException instead of returning false.
   */
  override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
    // Paired kinds such as 0 and 1 take the same branch and give the same result for the same
    // arguments.
    0, 1 -> compareObjects(first, second)
    2, 3 -> compareRightValue(first, second as ValueEntry)
    4, 5, 8, 9 -> compareValues(first as ValueEntry, second as ValueEntry)
    6, 7, 10, 11 -> compareLeftValue(first as ValueEntry, second)
    else -> acceptAny(first as ContentEntry, second as ContentEntry)
  }

  companion object {
    @JvmField
    val OBJECTS_EQUAL_FIRST: ComparisonFunction = ComparisonFunction(0)

    @JvmField
    val OBJECTS_EQUAL_SECOND: ComparisonFunction = ComparisonFunction(1)

    @JvmField
    val RIGHT_VALUE_EQUAL_FIRST: ComparisonFunction = ComparisonFunction(2)

    @JvmField
    val RIGHT_VALUE_EQUAL_SECOND: ComparisonFunction = ComparisonFunction(3)

    @JvmField
    val VALUES_EQUAL_FIRST: ComparisonFunction = ComparisonFunction(4)

    @JvmField
    val VALUES_EQUAL_SECOND: ComparisonFunction = ComparisonFunction(5)

    @JvmField
    val LEFT_VALUE_EQUAL_FIRST: ComparisonFunction = ComparisonFunction(6)

    @JvmField
    val LEFT_VALUE_EQUAL_SECOND: ComparisonFunction = ComparisonFunction(7)

    @JvmField
    val VALUES_EQUAL_THIRD: ComparisonFunction = ComparisonFunction(8)

    @JvmField
    val VALUES_EQUAL_FOURTH: ComparisonFunction = ComparisonFunction(9)

    @JvmField
    val LEFT_VALUE_EQUAL_THIRD: ComparisonFunction = ComparisonFunction(10)

    @JvmField
    val LEFT_VALUE_EQUAL_FOURTH: ComparisonFunction = ComparisonFunction(11)

    @JvmField
    val ALWAYS_TRUE_FIRST: ComparisonFunction = ComparisonFunction(12)

    @JvmField
    val ALWAYS_TRUE_SECOND: ComparisonFunction = ComparisonFunction(13)

    @JvmField
    val ALWAYS_TRUE_THIRD: ComparisonFunction = ComparisonFunction(14)

    @JvmField
    val ALWAYS_TRUE_FOURTH: ComparisonFunction = ComparisonFunction(15)
  }
}
