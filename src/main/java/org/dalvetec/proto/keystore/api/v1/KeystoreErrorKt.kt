/*
 * Lets Kotlin code fill a Keystore.KeystoreError builder through plain properties: each get or set
 * of code and message goes straight to the wrapped builder, and _build turns the builder into the
 * message.
 */
package org.dalvetec.proto.keystore.api.v1

public object KeystoreErrorKt {
  public class Dsl private constructor(
    private val _builder: Keystore.KeystoreError.Builder,
  ) {
    public companion object {
      /**
       * PublishedApi lets public inline builders call this internal factory, and the private
       * constructor makes it the only way to get a Dsl.
       */
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Keystore.KeystoreError.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): Keystore.KeystoreError = _builder.build()

    public var code: org.dalvetec.proto.keystore.api.v1.Keystore.ErrorCode
      @JvmName("getCode")
      get() = _builder.getCode()
      @JvmName("setCode")
      set(value) {
        _builder.setCode(value)
      }
    public fun clearCode() {
      _builder.clearCode()
    }

    public var message: kotlin.String
      @JvmName("getMessage")
      get() = _builder.getMessage()
      @JvmName("setMessage")
      set(value) {
        _builder.setMessage(value)
      }
    public fun clearMessage() {
      _builder.clearMessage()
    }
  }
}
