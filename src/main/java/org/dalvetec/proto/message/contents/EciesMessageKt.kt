/*
 * Wraps an EciesMessage builder so Kotlin code can set its fields inside a block. The builder is
 * created elsewhere and handed in through _create, the block changes it, and _build produces the
 * message.
 */
package org.dalvetec.proto.message.contents

public object EciesMessageKt {
  public class Dsl private constructor(
    private val _builder: org.dalvetec.proto.message.contents.Ecies.EciesMessage.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline helpers call this internal factory, and JvmSynthetic
       * hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: org.dalvetec.proto.message.contents.Ecies.EciesMessage.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.contents.Ecies.EciesMessage = _builder.build()

    public var v1: com.google.protobuf.ByteString
      @JvmName("getV1")
      get() = _builder.getV1()
      @JvmName("setV1")
      set(value) {
        _builder.setV1(value)
      }
    public fun clearV1() {
      _builder.clearV1()
    }

    /**
     * Clears whichever member of the version oneof is set. Afterwards versionCase no longer
     * reports V1 and hasV1() returns false.
     */
    public fun clearVersion() {
      _builder.clearVersion()
    }
    public val versionCase: org.dalvetec.proto.message.contents.Ecies.EciesMessage.VersionCase
      @JvmName("getVersionCase")
      get() = _builder.getVersionCase()

    /**
     * @return Whether the v1 field is set.
     */
    public fun hasV1(): kotlin.Boolean {
      return _builder.hasV1()
    }
  }
}
