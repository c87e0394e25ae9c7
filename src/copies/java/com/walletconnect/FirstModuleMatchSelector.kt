/*
 * Returns the first TrackableSource fragment of the module's metadata package, or null when the
 * package has none.
 */
package com.walletconnect

object FirstModuleMatchSelector : Function1<PackageFragmentProvider, TrackableSource?> {
    override fun invoke(module: PackageFragmentProvider): TrackableSource? =
        (module.resolve(METADATA_ANNOTATION_FQ_NAME) as LazyPackageView).fragments
            .filterIsInstance<TrackableSource>()
            .firstOrNull()
}
