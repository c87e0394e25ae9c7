/*
 * Acts as a one-argument function whose behaviour depends on kind: kind 0 turns a ClassRequest
 * into a ClassDescriptorImpl, and any other kind wraps an FqName in a ModulePackageFragment.
 */
package com.walletconnect

class ClassResolver2(
    val resolvers: ResolverSet,
    val kind: Int,
) : LambdaBase(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val request = value as ClassRequest
            val classId = request.classId
            if (classId.isLocal) throw UnsupportedOperationException("Unresolved local class: $classId")

            val parentId = classId.outerClassId
            val typeParameters = request.typeArguments

            // An outer class is resolved with the first type argument dropped, while a top-level
            // class takes its package from moduleHolder instead.
            val parentNode =
                parentId?.let { resolvers.resolve(it, typeParameters.drop(1)) }
                    ?: (resolvers.moduleHolder as PackageProvider)(classId.packageFqName)

            ClassDescriptorImpl(
                resolvers.moduleRef,
                parentNode,
                classId.shortClassName,
                classId.isNestedClass,
                typeParameters.firstOrNull() ?: 0
            )
        }

        else -> ModulePackageFragment(resolvers.packageFragmentProvider, value as FqName, 1)
    }
}
