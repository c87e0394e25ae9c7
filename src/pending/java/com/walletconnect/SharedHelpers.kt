/*
 * Gathers small top-level helpers that share no state. They cover flow collectors that wrap a
 * downstream collector with an index, and an options merge in which one config's options override
 * another's. They also convert packed sizes between pixels, dp and sp, compute hash steps, build
 * strings with Kotlin null checks, and open composer groups.
 */
package com.walletconnect

import android.hardware.camera2.CaptureResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics

/**
 * Wraps the collector and index in this helper's own collector type and suspends until the flow
 * completes. The other collect helpers differ only in the wrapper type.
 */
suspend fun collectRelayed(collector: FlowCollector<Any?>, index: Int, flow: Flow<Any?>) {
    flow.collect(RelayCollector(collector, index))
}

suspend fun collectForwarded(collector: FlowCollector<Any?>, index: Int, flow: Flow<Any?>) {
    flow.collect(ForwardCollector(collector, index))
}

suspend fun collectPassed(collector: FlowCollector<Any?>, index: Int, flow: Flow<Any?>) {
    flow.collect(PassCollector(collector, index))
}

/**
 * Merges the [base] config on top of the [secondary] config.
 *
 * @param base configuration whose options override [secondary].
 * @param secondary configuration the merge starts from.
 */
fun mergeConfigs(base: OptionsConfig?, secondary: OptionsConfig?): ImmutableOptions {
    // When both are null, the result is the shared empty options. When only base is null, the
    // result copies secondary. When only secondary is null, the merge starts empty and takes
    // base's options.
    if (base == null && secondary == null) {
        return ImmutableOptions.EMPTY
    }

    // Copying secondary first means options missing from base keep their secondary value. Each
    // base option is then put on top with base's priority.
    val mutableConfig = secondary?.let { MutableOptions.from(it) } ?: MutableOptions.create()
    base?.listOptions()?.forEach { option ->
        mergeOption(mutableConfig, secondary, base, option)
    }
    return ImmutableOptions.from(mutableConfig)
}

/**
 * Puts [option] of [base] into [mutableConfig]; for the result option, the set fields
 * of the [base] value override those of the [secondary] value.
 */
fun mergeOption(
    mutableConfig: MutableOptions, secondary: OptionsConfig?, base: OptionsConfig, option: Option
) {
    // The result option is merged field by field instead of replaced whole. Every other option
    // takes base's value and priority.
    if (option == CaptureKeys.RESULT) {
        val baseResultConfig = base.retrieveOption(option, null) as ResultConfig?
        val secondaryResultConfig = secondary?.retrieveOption(option, null) as ResultConfig?
        val optionPriority = base.getPriority(option)
        // If one side has no result config, the other is used as is. The value is null when
        // neither has one.
        val resultConfig = if (baseResultConfig == null) {
            secondaryResultConfig
        } else if (secondaryResultConfig == null) {
            baseResultConfig
        } else {
            // Starts from the secondary config and copies each base field that is set: a non-null
            // converter or format, or a nonzero level. For example, base level 0 with secondary
            // level 3 keeps 3, while base level 5 gives 5.
            val builder = RequestResult(secondaryResultConfig)
            if (baseResultConfig.converter != null) {
                builder.converter = baseResultConfig.converter
            }
            if (baseResultConfig.format != null) {
                builder.format = baseResultConfig.format
            }
            if (baseResultConfig.level != 0) {
                builder.level = baseResultConfig.level
            }
            builder.build()
        }
        // The priority comes from base even when the value itself came from secondary.
        mutableConfig.put(option, optionPriority, resultConfig)
    } else {
        mutableConfig.put(option, base.getPriority(option), base.retrieveOption(option))
    }
}

fun transformNode(node: ChainNode): ChainNode {
    return NodeTransformer.shared.transform(node, true)
}

fun captureResult(): CaptureResult? {
    // CameraX's CameraCaptureResult.getCaptureResult default: no camera2 result behind it.
    return null
}

/**
 * Any infinite pixel value maps to Int.MAX_VALUE instead of being rounded, so negative infinity
 * also gives Int.MAX_VALUE.
 */
fun roundToPx(value: Float, density: PixelDensity): Int {
    val px = density.toPx(value)
    return if (px.isInfinite()) Int.MAX_VALUE else MathSupport.roundToInt(px)
}

/**
 * The unspecified pixel size maps to the unspecified dp size. Otherwise width and height convert
 * separately and are packed again.
 */
fun toDpSize(packed: Long, density: PixelDensity): Long {
    return if (packed != PxSize.UNSPECIFIED) {
        DpSizePacking.pack(density.toDp(PxSize.width(packed)), density.toDp(PxSize.height(packed)))
    } else {
        DpSizeValue.UNSPECIFIED
    }
}

fun spToPx(packed: Long, density: PixelDensity): Float {
    // Throws IllegalStateException unless the packed unit's type matches the tested constant. It
    // then converts the value to dp and the dp to pixels.
    check(TextUnitTypes.matches(TextUnits.type(packed), 4294967296L)) { "Only Sp can convert to Px" }
    return density.toPx(density.textToDp(packed))
}

/**
 * Mirrors toDpSize in reverse: unspecified maps to unspecified, and each axis converts on its own.
 */
fun toPxSize(packed: Long, density: PixelDensity): Long {
    return if (packed != DpSizeValue.UNSPECIFIED) {
        PxSizePacking.pack(density.toPx(DpSizeValue.width(packed)), density.toPx(DpSizeValue.height(packed)))
    } else {
        PxSize.UNSPECIFIED
    }
}

fun submitOnce(sink: EntrySink, entry: SinkEntry) {
    sink.submit(entry, 1)
}

/**
 * Adds the offset before multiplying, and Int overflow wraps. A hash of 2, offset 3 and multiplier
 * 31 gives 155.
 */
fun hashLongStep(value: Long, offset: Int, multiplier: Int): Int {
    return (PackedLongs.hash(value) + offset) * multiplier
}

fun hashStep(key: HashedKey, offset: Int, multiplier: Int): Int {
    return (key.hashCode() + offset) * multiplier
}

/**
 * Derives from first, then combines second and third in that order.
 */
fun chain(first: Chainable, second: Chainable, third: Chainable): Chainable {
    return first.derive().combine(second).combine(third)
}

fun measurePolicyInGroups(
    composer: UiComposer,
    startKey: Int,
    alignment: LayoutAlignment,
    propagate: Boolean,
    innerComposer: UiComposer,
    endKey: Int
): LayoutPolicy {
    // Opens the start group before computing the policy and the end-key group after it. Neither
    // group is ended here.
    composer.startGroup(startKey)
    val policy = BoxPolicies.policyFor(alignment, propagate, innerComposer)
    composer.startGroup(endKey)
    return policy
}

fun wrapIndexed(source: ItemSource, index: Int): LazyValue {
    return LazyValues.of(ItemSourceEntry(source, index))
}

/**
 * The same instance that the composer remembers is returned.
 */
fun rememberIndexed(index: Int, provider: ImmutableFunction0<Any?>, composer: UiComposer): IndexedProvider {
    val entry = IndexedProvider(index, provider)
    composer.rememberValue(entry)
    return entry
}

fun chainResponses(first: ResponseBase, second: ResponseBase, third: ResponseBase): ResponseBase {
    return first.derive().combine(second).combine(third)
}

fun resolveChecked(
    scope: DependencyScope?,
    scopeName: String?,
    params: ParameterHolder?,
    paramsName: String?,
    type: Class<*>,
    qualifier: ScopeQualifier?
): Any? {
    // Both null checks run before resolving, so a null scope or params throws NullPointerException
    // naming the given parameter.
    Intrinsics.checkNotNullParameter(scope, scopeName)
    Intrinsics.checkNotNullParameter(params, paramsName)
    return scope!!.resolve(ClassReferences.of(type), qualifier)
}

suspend fun collectBridged(collector: FlowCollector<Any?>, index: Int, flow: Flow<Any?>) {
    flow.collect(BridgeCollector(collector, index))
}

/**
 * The capacity only sizes the builder. A null text is appended as the word null.
 */
fun buildChecked(capacity: Int, text: String?, expression: String?): String {
    val result = StringBuilder(capacity).append(text).toString()
    Intrinsics.checkNotNullExpressionValue(result, expression)
    return result
}

fun concat(first: String?, second: String?): String {
    // A null first makes the StringBuilder constructor throw NullPointerException, while a null
    // second is appended as null.
    return StringBuilder(first).append(second).toString()
}

/**
 * Checks value for null but returns a new empty builder either way.
 */
fun checkedBuilder(value: String?, expression: String?): StringBuilder {
    Intrinsics.checkNotNullExpressionValue(value, expression)
    return StringBuilder()
}

fun builderOf(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder {
    return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
}

/**
 * Replaces any existing entry under key, and HashMap accepts a null key.
 */
fun putEntry(code: Int, message: String?, map: HashMap<String?, CodedMessage>, key: String?) {
    map.put(key, CodedMessage(code, message))
}

fun invokeAndStartGroup(
    composer: UiComposer,
    content: ContentMaterializer,
    innerComposer: UiComposer,
    flags: Int?,
    key: Int
) {
    // The content runs with an updater over composer before the keyed group is opened.
    content.invoke(ComposerUpdater(composer), innerComposer, flags)
    composer.startGroup(key)
}

fun requireNull(value: Any?) {
    // Any non-null value throws ClassCastException, and null returns normally.
    if (value != null) {
        throw ClassCastException()
    }
}

fun appendWithInt(builder: StringBuilder, first: String?, second: String?, number: Int, third: String?) {
    builder.append(first)
    builder.append(second)
    builder.append(number)
    builder.append(third)
}

fun appendFour(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

/**
 * Booleans are appended as the text true or false.
 */
fun appendBooleans(builder: StringBuilder, first: Boolean, text: String?, second: Boolean, suffix: String?) {
    builder.append(first)
    builder.append(text)
    builder.append(second)
    builder.append(suffix)
}

fun lookupFlag(lookup: FlagLookup, index: Int, expression: String?): Boolean {
    val flag = lookup.flagAt(index)
    // The flag is null-checked with the given expression text before being returned.
    Intrinsics.checkNotNullExpressionValue(flag, expression)
    return flag
}
