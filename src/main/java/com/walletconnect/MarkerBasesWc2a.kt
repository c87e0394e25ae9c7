package com.walletconnect

// Types that first-commit files use only as a field, parameter or return
// type, or as a bare supertype, with no member called through them; so they declare none.

/** What an OffsetPair's owner is. */
interface OffsetSource

/** What a ProviderRegistry's lookup returns for a service type. */
interface ProviderInfo

/** What a ResultCallback is called with, once per result. */
interface ResultEvent

/** The per-instance table a ResourceRegistry keeps (created empty; nothing reads it through a member). */
class ResourceTable

/** The per-instance index a ResourceRegistry keeps (created empty; nothing reads it through a member). */
class ResourceIndex
