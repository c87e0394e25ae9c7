/*
 * Implements many single-method interfaces in one class, with the constructor kind selecting how
 * each shared method behaves. test checks event subtypes; apply either serialises an event,
 * unwraps a wrapped value, or picks a lifecycle state from timed values; the then methods return
 * completed tasks or a fixed number; and parseKey turns a serialized HMAC key proto into a key
 * object.
 */
package com.walletconnect

import com.google.firebase.components.ComponentRegistrar
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.ArrayList

class FunctionalDispatcher(val kind: Int) : SerializedKeyParser, KeyTypeChecker, ComponentProvider, ComponentFilter, IterableMapper, ResultContinuation, SuccessStep, Matcher2, Mapper {

    override fun handle(event: ComponentEvent) {
    }

    override fun getComponents(registrar: ComponentRegistrar): List<Any> {
        return registrar.getComponents()
    }

    /**
     * Kind 22 tests for a connected status event and every other kind tests for a socket message
     * event; an event that is not of the expected base type throws ClassCastException.
     */
    override fun test(event: Any): Boolean =
        when (kind) {
            22 -> (event as StatusEvent) is ConnectedStatusEvent
            else -> (event as SocketEvent) is SocketMessageEvent
        }

    override fun apply(event: Any): Any =
        when (kind) {
            // Encodes the event to JSON with the default codec and returns the UTF-8 bytes.
            17 -> JsonCodec.DEFAULT.encodeToString(event as SerializableEvent).toByteArray(Charset.forName("UTF-8"))
            19 -> {
                val input = event as EncodableEvent
                val out = ByteArrayOutputStream()
                // An IOException from the encoder is caught, and whatever bytes were written
                // before it are returned.
                try {
                    EncoderHolder.DEFAULT.encode(input, out)
                } catch (e: IOException) {
                }
                out.toByteArray()
            }
            24 -> {
                // The event must be a socket message event, or the cast below throws.
                val input = event as SocketEvent
                (input as SocketMessageEvent).message
            }
            25 -> {
                val input = event as ValueUpdate
                input.value
            }
            26 -> {
                val input = event as StateUpdate
                input.state
            }
            27 -> {
                val input = event as EventUpdate
                input.event
            }
            28 -> {
                // Copies the array into a list of timed values; any null element throws
                // NullPointerException instead of being added.
                val input = event as Array<Any?>
                val collection = ArrayList<TimedValue<*>>(input.size)
                for (item in input) {
                    if (item != null) {
                        collection.add(item as TimedValue<*>)
                    } else {
                        throw NullPointerException("null cannot be cast to non-null type io.reactivex.schedulers.Timed<com.tinder.scarlet.Lifecycle.State>")
                    }
                }
                collection
            }
            else -> {
                val input = event as List<*>
                val state: LifecycleState
                // The priority state wins if any element holds it; otherwise the pending-state
                // elements are sorted with the given comparator and the first one's state is
                // returned. When neither kind is present, the default state is used, so [default,
                // pending A] yields the first pending state after sorting.
                if (input.any { ((it as TimedValue<*>).value as LifecycleState) == PriorityState.INSTANCE }) {
                    state = PriorityState.INSTANCE
                } else if (input.any { ((it as TimedValue<*>).value as LifecycleState) is PendingState }) {
                    val list = input.filter { ((it as TimedValue<*>).value as LifecycleState) is PendingState }
                    val sorted = CollectionJoiner.sorted(list, SortComparator(20))
                    val first = (CollectionJoiner.first(sorted) as TimedValue<*>).value as LifecycleState
                    state = first
                } else {
                    state = DefaultState.INSTANCE
                }
                state
            }
        }

    /**
     * Both kinds only check the payload type through a cast and return a task that has already
     * completed with null.
     */
    override fun then(value: Any?): PendingTask<Void> =
        when (kind) {
            20 -> {
                value as ResultPayload
                TaskResults.completed(null as Void?)
            }
            else -> {
                value as StatusPayload
                TaskResults.completed(null as Void?)
            }
        }

    override fun then(task: PendingTask<*>): Any {
        return 403
    }

    @Throws(GeneralSecurityException::class)
    override fun parseKey(key: SerializedKeyData<*>): ScanResultBase {
        val keyAccess = PinUtils.KEY_ACCESS
        val serialized = key as ProtoSerializedKey
        // A wrong type URL throws IllegalArgumentException; this check sits outside the try, so it
        // is not wrapped in GeneralSecurityException.
        if (serialized.typeUrl != "type.googleapis.com/google.crypto.tink.HmacKey") {
            throw IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey")
        } else {
            try {
                val proto: HmacKeyProto = HmacKeyProto.parseFrom(serialized.value, ProtoExtensionRegistry.empty())
                if (proto.getVersion() != 0) {
                    throw GeneralSecurityException("Only version 0 keys are accepted")
                } else {
                    val params = ParametersBuilder(23)
                    // The key size comes from the key bytes' length, the tag size and hash from
                    // the proto's params, and the variant from the serialized key's prefix type.
                    params.keySize = proto.getKeyValue().size()
                    params.tagSize = proto.getParams().getTagSize()
                    params.hashType = HmacEnumConverter.toHashType(proto.getParams().getHash())
                    params.variant = HmacEnumConverter.toVariant(serialized.prefixType)
                    val parameters = params.build()
                    val builder = ObjectBuilder(null as BuilderOption?)
                    builder.parameters = parameters
                    builder.keyBytes = TypedWrapper.ofKeyBytes(proto.getKeyValue().toByteArray(), keyAccess)
                    builder.idRequirement = serialized.idRequirement
                    return builder.build()
                }
            } catch (e: InvalidProtoException) {
                throw GeneralSecurityException("Parsing HmacKey failed")
            } catch (e: IllegalArgumentException) {
                throw GeneralSecurityException("Parsing HmacKey failed")
            }
        }
    }
}
