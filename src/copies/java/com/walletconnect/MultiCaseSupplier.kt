/*
 * Produces a value on demand, and `supplierType` picks which. Case 0 sets a holder's built-ins
 * module once and fails if it is already set. Case 1 builds a simple type from a class
 * descriptor's type constructor, with no type arguments. Case 2 gathers every function and
 * variable of a member scope, and any other value substitutes `argument` into each supertype of
 * `target`.
 */
package com.walletconnect

import java.util.Collections
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

internal class MultiCaseSupplier(
    val supplierType : Int,
    val target: Any?,
    val argument: Any?
): Function0<Any?> {

    override fun invoke(): Any? {
       return when(supplierType){
           0 -> {
               val holder = target as BuiltInsModuleHolder
               // A second assignment is an error, so the module can be set only once.
               if (holder.module != null) throw AssertionError("Built-ins module is already set: " + holder.module + " (attempting to reset to " + argument as BuiltInsModule + ")")
               holder.module = argument as BuiltInsModule
               null
           }
           1 -> PinUtils.simpleType(
               TypeAttributeSet.EMPTY,
               (target as ClassDescriptorBase).typeConstructor(),
               Collections.emptyList(),
               false,
               LazyScope(StorageManagers.NO_LOCKS, ValueProvider(0, this))
           )
           2 -> computeCollection(target as ClassMemberScope)
           else -> computeCollection()
       }
    }

    private fun computeCollection(): Collection<Any?> {
        val superTypes = (target as SupertypeHolder).supertypes()
        val collector = CompactSet<Any?>()
        for (supertype in superTypes) {
            collector.add(supertype.substitute(argument as kotlin.reflect.jvm.internal.impl.types.b))
        }
        return collector
    }

    private fun computeCollection(memberScope: ClassMemberScope): Collection<Any?> {
        // The HashSet drops descriptors that are equal, so a name found as both function and
        // variable does not duplicate entries.
        val result: MutableSet<Any?> = HashSet()
        for (name in memberScope.declarations.allNames.invoke()) {
            result.addAll(memberScope.functions(name, NoLookupLocation.FOR_NON_TRACKED_SCOPE))
            result.addAll(memberScope.variables(name, NoLookupLocation.FOR_NON_TRACKED_SCOPE))
        }
        return result
    }
}
