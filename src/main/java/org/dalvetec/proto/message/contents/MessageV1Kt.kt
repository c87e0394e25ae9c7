// The DSL object of protoc's Kotlin output for this message; the top-level builders are in MessageV1KtKt.kt.
package org.dalvetec.proto.message.contents

/**
 * Protobuf type `org.dalvetec.proto.message.contents.MessageV1`
 */
public object MessageV1Kt {
  /**
   * Builder-backed DSL for MessageV1. The constructor is private, so instances come only from
   * _create, which public inline builders can reach because it is PublishedApi.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: org.dalvetec.proto.message.contents.MessageOuterClass.MessageV1.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: org.dalvetec.proto.message.contents.MessageOuterClass.MessageV1.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call snapshots the builder into an immutable message, so edits made afterwards do not
     * reach a message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.contents.MessageOuterClass.MessageV1 = _builder.build()

    /**
     * <code>bytes header_bytes = 1;</code>
     */
    public var headerBytes: com.google.protobuf.ByteString
      @JvmName("getHeaderBytes")
      get() = _builder.headerBytes
      @JvmName("setHeaderBytes")
      set(value) {
        _builder.headerBytes = value
      }
    /**
     * `bytes header_bytes = 1;`
     */
    public fun clearHeaderBytes() {
      _builder.clearHeaderBytes()
    }

    /**
     * `.org.dalvetec.proto.message.contents.Ciphertext ciphertext = 2;`
     */
    public var ciphertext: org.dalvetec.proto.message.contents.CiphertextOuterClass.Ciphertext
      /**
       * When ciphertext was never set, this yields the default Ciphertext instance rather than
       * null; use hasCiphertext to tell the two apart.
       */
      @JvmName("getCiphertext")
      get() = _builder.ciphertext
      /**
       * Replaces the whole nested message; to change one of its fields, rebuild it and assign the
       * result.
       */
      @JvmName("setCiphertext")
      set(value) {
        _builder.ciphertext = value
      }
    /**
     * `.org.dalvetec.proto.message.contents.Ciphertext ciphertext = 2;`
     */
    public fun clearCiphertext() {
      // After this, hasCiphertext returns false and the getter gives the default instance again.
      _builder.clearCiphertext()
    }
    /**
     * `.org.dalvetec.proto.message.contents.Ciphertext ciphertext = 2;`
     * @return Whether the ciphertext field is set.
     */
    public fun hasCiphertext(): kotlin.Boolean {
      return _builder.hasCiphertext()
    }
  }
}
