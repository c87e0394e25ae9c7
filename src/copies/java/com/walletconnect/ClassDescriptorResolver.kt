/*
 * Finds a class by id by asking each class-providing fragment of its package in order, returning
 * the first non-null result, else null.
 */
package com.walletconnect

class ClassDescriptorResolver(val packageFragmentProvider: PackageFragmentProvider) : ClassResolver {
    override fun findClass(classId: ClassId): ClassDescriptor? {
        val fragments = PackageFragmentLookup.packageFragments(packageFragmentProvider, classId.packageFqName)
        fragments.forEach {
            if (it !is ClassProvidingFragment) return@forEach
            return it.classFinder.resolveClass(classId) ?: return@forEach
        }
        return null
    }
}
