/*
 * Wraps an EncryptedPrivateKeyBundle builder for use in Kotlin builder blocks. The v1 property
 * holds an EncryptedPrivateKeyBundleV1 message as a member of the version oneof, and versionCase
 * tells which member the builder currently holds.
 */
package org.dalvetec.proto.message.contents

public object EncryptedPrivateKeyBundleKt {
  public class Dsl private constructor(
    private val _builder: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.EncryptedPrivateKeyBundle.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.EncryptedPrivateKeyBundle.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.contents.PrivateKeyOuterClass.EncryptedPrivateKeyBundle = _builder.build()

    /**
     * Assigning v1 replaces any earlier v1 value as a whole rather than merging into it, and sets
     * versionCase to V1.
     */
    public var v1: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.EncryptedPrivateKeyBundleV1
      @JvmName("getV1")
      get() = _builder.getV1()
      @JvmName("setV1")
      set(value) {
        _builder.setV1(value)
      }
    public fun clearV1() {
      _builder.clearV1()
    }

    public fun clearVersion() {
      _builder.clearVersion()
    }
    public val versionCase: org.dalvetec.proto.message.contents.PrivateKeyOuterClass.EncryptedPrivateKeyBundle.VersionCase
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
