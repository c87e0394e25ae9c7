/*
 * Keeps a value across recompositions and restores it from a saveable registry. On first
 * composition it builds a SaveableHolder from the restored value, or from init when nothing was
 * restored. Later calls reuse the holder's value while the inputs match. A side effect then hands
 * the current value, saver, registry and key back to the holder.
 */
package com.walletconnect

fun rememberSaveable(
    vararg inputs: Any?,
    saver: StateSaver?,
    init: NoArgFunction,
    composer: ComposerApi,
    defaults: Int
): Any? {
    val runtime = composer as ComposerRuntime
    runtime.startReplaceableGroup(441892779)
    var currentSaver = saver
    // bit 2 of the defaults mask: no saver was passed, use the automatic one
    if ((defaults and 2) != 0) {
        currentSaver = DefaultSavers.autoSaver
    }
    // The base-36 compound key hash is the registry key, so restoring and saving use the same key
    // for this call site.
    val key = runtime.compoundKeyHash.toString(36)
    val activeSaver = currentSaver as StateSaver
    val saveableStateRegistry = runtime.consume(SaveableRegistryLocals.LOCAL) as SaveableRegistry?
    runtime.startReplaceableGroup(-492369756)
    var value = runtime.rememberedValue()
    if (value === ComposerConstants.EMPTY) {
        val restored = saveableStateRegistry?.consumeRestored(key)?.let { activeSaver.restore(it) }
        value = SaveableHolder(activeSaver, saveableStateRegistry, key, restored ?: init.invoke(), inputs)
        runtime.updateRememberedValue(value)
    }
    runtime.end(false)

    val holder = value as SaveableHolder
    // Changed inputs drop the held value, and init runs again. For example, inputs (1) held and
    // (2) passed now give a fresh init value; a null held value also falls through to init.
    var result: Any? = if (inputs.contentEquals(holder.inputs)) holder.value else null
    if (result == null) {
        result = init.invoke()
    }
    Effects.sideEffect(SaveableHolderUpdate(holder, activeSaver, saveableStateRegistry, key, result, inputs), runtime)
    runtime.end(false)
    return result
}
