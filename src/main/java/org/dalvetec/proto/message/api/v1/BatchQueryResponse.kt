/*
 * Builds a BatchQueryResponse by letting a Kotlin block edit its repeated responses field. The Dsl
 * holds one protobuf builder that _create gives it. The block changes that builder through
 * extension functions on the responses list view, and _build finishes the message. Reads go
 * through the DslList wrapper, while add, addAll, set and clear each call the builder directly.
 */
package org.dalvetec.proto.message.api.v1

object BatchQueryResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: MessageApiOuterClass.BatchQueryResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: MessageApiOuterClass.BatchQueryResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * _build uses the builder in whatever state the block left it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): MessageApiOuterClass.BatchQueryResponse = _builder.build()

     /**
      * The getter wraps the builder's list afresh on each read, so it always reflects changes made
      * earlier in the block.
      */
     val responses: com.google.protobuf.kotlin.DslList<MessageApiOuterClass.QueryResponse, ResponsesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getResponsesList()
      )
    /**
     * @param value The responses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addResponses")
    fun com.google.protobuf.kotlin.DslList<MessageApiOuterClass.QueryResponse, ResponsesProxy>.add(value: MessageApiOuterClass.QueryResponse) {
      // Appends one response at the end, after any existing entries.
      _builder.addResponses(value)
    }
    /**
     * @param value The responses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignResponses")
    inline operator fun com.google.protobuf.kotlin.DslList<MessageApiOuterClass.QueryResponse, ResponsesProxy>.plusAssign(value: MessageApiOuterClass.QueryResponse) {
      // The operator form lets a block write responses += response, which calls add.
      add(value)
    }
    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class ResponsesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * @param values The responses to add.
      */
     @kotlin.jvm.JvmSynthetic
     @kotlin.jvm.JvmName("addAllResponses")
     fun com.google.protobuf.kotlin.DslList<MessageApiOuterClass.QueryResponse, ResponsesProxy>.addAll(values: kotlin.collections.Iterable<MessageApiOuterClass.QueryResponse>) {
       /**
        * Appends values in iteration order, so [r1, r2] added to an empty list gives r1 at index 0
        * and r2 at index 1.
        */
       _builder.addAllResponses(values)
     }
     /**
      * @param values The responses to add.
      */
     @kotlin.jvm.JvmSynthetic
     @kotlin.jvm.JvmName("plusAssignAllResponses")
     inline operator fun com.google.protobuf.kotlin.DslList<MessageApiOuterClass.QueryResponse, ResponsesProxy>.plusAssign(values: kotlin.collections.Iterable<MessageApiOuterClass.QueryResponse>) {
       // An Iterable argument selects this overload over the single-element plusAssign.
       addAll(values)
     }
     /**
      * @param index The index to set the value at.
      * @param value The responses to set.
      */
     @kotlin.jvm.JvmSynthetic
     @kotlin.jvm.JvmName("setResponses")
     operator fun com.google.protobuf.kotlin.DslList<MessageApiOuterClass.QueryResponse, ResponsesProxy>.set(index: kotlin.Int, value: MessageApiOuterClass.QueryResponse) {
       // responses[index] = value overwrites an existing position and never appends. Use add to
       // extend the list.
       _builder.setResponses(index, value)
     }  
     /**
      * The distinct JvmName keeps this clear apart on the JVM from other clear extensions with the
      * same receiver type.
      */
     @kotlin.jvm.JvmSynthetic
     @kotlin.jvm.JvmName("clearResponses")
     fun com.google.protobuf.kotlin.DslList<MessageApiOuterClass.QueryResponse, ResponsesProxy>.clear() {
       // Removes every response, so the built message then carries an empty list.
       _builder.clearResponses()
     }

  }
}
