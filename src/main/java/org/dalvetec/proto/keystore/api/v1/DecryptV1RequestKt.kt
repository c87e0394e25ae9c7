/*
 * Builds DecryptV1Request messages, each holding a repeated list of Request entries, through
 * Kotlin builder blocks. The outer Dsl exposes the requests list, and extension functions bound by
 * RequestsProxy route every add, set and clear to the wrapped builder. RequestKt.Dsl sets the
 * fields of one Request: a sender flag, peer key bundle, ciphertext payload and header bytes.
 * These fields are independent of one another, not a oneof. Inner Request values are built first
 * with request and then appended to the outer list.
 */
package org.dalvetec.proto.keystore.api.v1

object DecryptV1RequestKt {
    /**
     * Wraps one DecryptV1Request builder for the length of a single builder block. The private
     * constructor forces creation through _create.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Builder
    ) {
        /**
         * PublishedApi exposes _create to the inlined public builder functions, and JvmSynthetic
         * keeps it out of the Java view.
         */
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Builder): Dsl = Dsl(builder)
        }

        /**
         * Each call builds an independent immutable message from the builder's current state.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request = _builder.build()

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        class RequestsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
         /**
          * Creates a new DslList over the builder's current requestsList on each read. Mutations
          * go through the RequestsProxy extensions below, which write to _builder.
          */
         val requests: com.google.protobuf.kotlin.DslList<org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Request, RequestsProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.requestsList
            )
        /**
         * @param value The requests to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addRequests")
        fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Request, RequestsProxy>.add(value: org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Request) {
            // Appends one Request at the end, so entries keep insertion order.
            _builder.addRequests(value)
        }
        /**
         * @param value The requests to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignRequests")
        inline operator fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Request, RequestsProxy>.plusAssign(value: org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Request) {
            add(value)
        }
        /**
         * @param values The requests to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllRequests")
        fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Request, RequestsProxy>.addAll(values: kotlin.collections.Iterable<org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Request>) {
            // Appends all values in iteration order after the existing entries. An empty iterable
            // changes nothing.
            _builder.addAllRequests(values)
        }

        /**
         * @param values The requests to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllRequests")
        inline operator fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Request, RequestsProxy>.plusAssign(values: kotlin.collections.Iterable<org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Request>) {
            addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The requests to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setRequests")
        operator fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Request, RequestsProxy>.set(index: kotlin.Int, value: org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Request) {
            // Overwrites an existing slot, so index must be between 0 and size minus 1. With three
            // entries, index 2 is the last valid slot.
            _builder.setRequests(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearRequests")
        fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Request, RequestsProxy>.clear() {
            // Empties the list, and later additions start again at index 0.
            _builder.clearRequests()
        }
    }
    /**
     * Builds one Request from an empty builder. Fields the block does not assign keep their
     * defaults.
     */
    @kotlin.jvm.JvmName("_initializerequest")
    inline fun request(block: org.dalvetec.proto.keystore.api.v1.DecryptV1RequestKt.RequestKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Request =
        org.dalvetec.proto.keystore.api.v1.DecryptV1RequestKt.RequestKt.Dsl._create(org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Request.newBuilder()).apply { block() }._build()
    object RequestKt {
        // The four fields here have no shared case. Setting one never clears another, unlike the
        // error and result pair in DecryptResponse.
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @com.google.protobuf.kotlin.ProtoDslMarker
        class Dsl private constructor(
            private val _builder: org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Request.Builder
        ) {
            companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Request.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): org.dalvetec.proto.keystore.api.v1.Keystore.DecryptV1Request.Request = _builder.build()

            /**
             * A plain Boolean with no has check. After clearIsSender it reads false, the same as a
             * value that was never assigned.
             */
            var isSender: kotlin.Boolean
              @JvmName("getIsSender")
              get() = _builder.getIsSender()
              @JvmName("setIsSender")
              set(value) {
                _builder.setIsSender(value)
              }
            fun clearIsSender() {
              _builder.clearIsSender()
            }
            /**
             * @return Whether the peerKeys field is set.
             */
            val hasPeerKeys: kotlin.Boolean
              @JvmName("hasPeerKeys")
              get() = _builder.hasPeerKeys()
            /**
             * A message field with a has check. The getter returns a default PublicKeyBundle when
             * the field is unset, so check hasPeerKeys when presence matters.
             */
            var peerKeys: org.dalvetec.proto.message.contents.PublicKeyOuterClass.PublicKeyBundle
              @JvmName("getPeerKeys")
              get() = _builder.getPeerKeys()
              @JvmName("setPeerKeys")
              set(value) {
                _builder.setPeerKeys(value)
              }
            fun clearPeerKeys() {
              _builder.clearPeerKeys()
            }

            /**
             * @return Whether the payload field is set.
             */
            val hasPayload: kotlin.Boolean
              @JvmName("hasPayload")
              get() = _builder.hasPayload()
            /**
             * Reading payload when hasPayload is false yields a default Ciphertext, not null.
             */
            var payload: org.dalvetec.proto.message.contents.CiphertextOuterClass.Ciphertext
              @JvmName("getPayload")
              get() = _builder.getPayload()
              @JvmName("setPayload")
              set(value) {
                _builder.setPayload(value)
              }
            fun clearPayload() {
              _builder.clearPayload()
            }

            /**
             * Raw header bytes with no presence check. clearHeaderBytes restores the default
             * value.
             */
            var headerBytes: com.google.protobuf.ByteString
              @JvmName("getHeaderBytes")
              get() = _builder.getHeaderBytes()
              @JvmName("setHeaderBytes")
              set(value) {
                _builder.setHeaderBytes(value)
              }
            fun clearHeaderBytes() {
              _builder.clearHeaderBytes()
            }
          }
        }
      }
