/*
 * Edits a MessageV2 through a DSL scope that forwards headerBytes and ciphertext reads, writes and
 * clears, plus the ciphertext presence check, to one wrapped builder. _create and _build bracket
 * its use.
 */
package org.dalvetec.proto.message.contents

import com.google.protobuf.ByteString as d31

public object MessageV2Kt {
  /** DSL scope that edits a [MessageOuterClass.MessageV2.Builder]. */
  public class Dsl private constructor(
    private val _builder: MessageOuterClass.MessageV2.Builder
  ) {
    public companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: MessageOuterClass.MessageV2.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): MessageOuterClass.MessageV2 = _builder.build()

    /**
     * headerBytes takes the import alias d31 as its type and has no presence check, so clearing it
     * leaves the same empty value that an unset field reads as.
     */
    public var headerBytes: d31
      @JvmName("getHeaderBytes")
      get() = _builder.getHeaderBytes()
      @JvmName("setHeaderBytes")
      set(value) {
        _builder.setHeaderBytes(value)
      }

    public fun clearHeaderBytes() {
      _builder.clearHeaderBytes()
    }

    public var ciphertext: CiphertextOuterClass.Ciphertext
      @JvmName("getCiphertext")
      get() = _builder.getCiphertext()
      @JvmName("setCiphertext")
      set(value) {
        _builder.setCiphertext(value)
      }

    public fun clearCiphertext() {
      _builder.clearCiphertext()
    }

    public fun hasCiphertext(): kotlin.Boolean {
      return _builder.hasCiphertext()
    }
  }
}
