/*
 * Package fragment of a module whose member scope is always empty.
 */
package com.walletconnect

class ModulePackageFragment(
    module: ModuleDescriptorImpl,
    fqName: FqName
) : PackageFragmentDescriptorImpl(module, fqName) {

    override fun getMemberScope(): MemberScope = MemberScope.Empty
}
