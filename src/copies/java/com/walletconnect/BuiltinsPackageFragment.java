/*
 * A package fragment for builtin declarations whose constructor hands every argument to its base
 * class unchanged.
 */
package com.walletconnect;

public final class BuiltinsPackageFragment extends cb3 implements uy0 {
    public BuiltinsPackageFragment(vx4 fqName, tjb moduleRef, wn7 packageFragmentProvider, y89 storageManager, oy0 metadata) {
        super(fqName, moduleRef, packageFragmentProvider, storageManager, metadata);
    }

    @Override
    public final String toString() {
        // Joins the fixed prefix, the H value and the text aa3.j returns for this fragment.
        return "builtins package fragment for " + H + " from " + aa3.j(this);
    }
}
