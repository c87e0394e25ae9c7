// The DSL object of protoc's Kotlin output for this message; the top-level builders are in AuthDataKt.kt.
package org.dalvetec.proto.message.api.v1

/**
 * Protobuf type `org.dalvetec.proto.message.api.v1.AuthData`
 */
public object AuthDataKt {
  /**
   * Wraps one AuthData builder for the length of a DSL block. Every property read or write goes
   * straight to that builder, so values set here reach a message only once _build runs.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: org.dalvetec.proto.message.api.v1.Authn.AuthData.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: org.dalvetec.proto.message.api.v1.Authn.AuthData.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.api.v1.Authn.AuthData = _builder.build()

    /**
     * `string wallet_addr = 1;`
     */
    public var walletAddr: kotlin.String
      @JvmName("getWalletAddr")
      get() = _builder.walletAddr
      @JvmName("setWalletAddr")
      set(value) {
        _builder.walletAddr = value
      }
    /**
     * `string wallet_addr = 1;`
     */
    public fun clearWalletAddr() {
      _builder.clearWalletAddr()
    }

    /**
     * <code>uint64 created_ns = 2;</code>
     */
    public var createdNs: kotlin.Long
      /**
       * uint64 is carried in a signed Long, so a wire value of 2^63 reads back as Long.MIN_VALUE;
       * compare such values with unsigned helpers.
       */
      @JvmName("getCreatedNs")
      get() = _builder.createdNs
      @JvmName("setCreatedNs")
      set(value) {
        _builder.createdNs = value
      }
    /**
     * `uint64 created_ns = 2;`
     */
    public fun clearCreatedNs() {
      // Resets createdNs to 0, the default, which the message does not tell apart from never
      // having set it.
      _builder.clearCreatedNs()
    }
  }
}
