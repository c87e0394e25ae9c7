/*
 * Turns an index into a qualified-name table into a readable name by following parent links and
 * looking each segment up in a string table. resolveNameParts does the walk and sorts segments
 * into package and class lists; a joins them into a path, and b reports whether a local segment
 * appeared.
 */
package com.walletconnect

import java.util.LinkedList
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName.Kind

class StringTableNameResolver(
    val strings: e99,
    val qualifiedNames: d99,
) : wt7 {

    /**
     * Walks the parent chain of a qualified name and splits it into package parts,
     * class parts and whether a local class was met.
     */
    fun resolveNameParts(i: Int): Triple<LinkedList<String>, LinkedList<String>, Boolean> {
        val packageNames = LinkedList<String>()
        val classNames = LinkedList<String>()
        var isLocal = false
        var index = i
        // Each segment is prepended, so the lists end up outermost first. For example, com
        // (package) then app (package) then Outer (class) then Inner (class), started from Inner,
        // gives [com, app] and [Outer, Inner]. A parent index of -1 ends the walk.
        while (index != -1) {
            val proto = qualifiedNames.e[index] as c99
            val string = strings.e[proto.B] as String
            when (proto.H!!) {
                Kind.CLASS -> {
                    classNames.addFirst(string)
                }
                Kind.PACKAGE -> {
                    packageNames.addFirst(string)
                }
                Kind.LOCAL -> {
                    classNames.addFirst(string)
                    isLocal = true
                }
                else -> Unit
            }
            index = proto.s
        }
        return Triple(packageNames, classNames, isLocal)
    }

    override fun a(i: Int): String {
        val t = resolveNameParts(i)
        val first = t.first
        val second = t.second
        val joinToString = second.joinToString(".")
        // With those parts the result is "com/app/Outer.Inner"; with no package parts it is only
        // "Outer.Inner".
        if (first.isNotEmpty()) {
            return "${first.joinToString("/")}/$joinToString"
        }
        return joinToString
    }

    override fun getString(i: Int): String {
        return strings.e[i] as String
    }

    override fun b(i: Int): Boolean {
        return resolveNameParts(i).third
    }
}
