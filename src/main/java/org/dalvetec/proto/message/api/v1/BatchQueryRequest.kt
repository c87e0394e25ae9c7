/*
 * Builds a BatchQueryRequest by letting a Kotlin block edit its repeated requests field. _create
 * wraps a protobuf builder, and the block appends, replaces or clears entries through extension
 * functions on the requests list view. _build then turns the builder into the finished message.
 * The DslList returned by requests only reads the builder, and all changes go to the builder
 * directly.
 */
package org.dalvetec.proto.message.api.v1

object BatchQueryRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: MessageApiOuterClass.BatchQueryRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: MessageApiOuterClass.BatchQueryRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * _build reads whatever entries the block left in the builder, in their current order.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): MessageApiOuterClass.BatchQueryRequest = _builder.build()

     /**
      * Each read wraps the builder's current list, so after two add calls requests.size is 2.
      */
     val requests: com.google.protobuf.kotlin.DslList<MessageApiOuterClass.QueryRequest, RequestsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getRequestsList()
      )
    /**
     * @param value The requests to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addRequests")
    fun com.google.protobuf.kotlin.DslList<MessageApiOuterClass.QueryRequest, RequestsProxy>.add(value: MessageApiOuterClass.QueryRequest) {
      // Appends to the end, so entries keep the order of the calls that added them.
      _builder.addRequests(value)
    }
    /**
     * @param value The requests to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignRequests")
    inline operator fun com.google.protobuf.kotlin.DslList<MessageApiOuterClass.QueryRequest, RequestsProxy>.plusAssign(value: MessageApiOuterClass.QueryRequest) {
      // This operator lets a block write requests += request, which routes to add.
      add(value)
    }
    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class RequestsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * @param values The requests to add.
      */
     @kotlin.jvm.JvmSynthetic
     @kotlin.jvm.JvmName("addAllRequests")
     fun com.google.protobuf.kotlin.DslList<MessageApiOuterClass.QueryRequest, RequestsProxy>.addAll(values: kotlin.collections.Iterable<MessageApiOuterClass.QueryRequest>) {
       /**
        * Appends values in iteration order after any existing entries, so adding [a, b] to [x]
        * gives [x, a, b].
        */
       _builder.addAllRequests(values)
     }
     /**
      * @param values The requests to add.
      */
     @kotlin.jvm.JvmSynthetic
     @kotlin.jvm.JvmName("plusAssignAllRequests")
     inline operator fun com.google.protobuf.kotlin.DslList<MessageApiOuterClass.QueryRequest, RequestsProxy>.plusAssign(values: kotlin.collections.Iterable<MessageApiOuterClass.QueryRequest>) {
       // requests += listOf(a, b) resolves to this overload because the argument is an Iterable,
       // not a single QueryRequest.
       addAll(values)
     }
     /**
      * @param index The index to set the value at.
      * @param value The requests to set.
      */
     @kotlin.jvm.JvmSynthetic
     @kotlin.jvm.JvmName("setRequests")
     operator fun com.google.protobuf.kotlin.DslList<MessageApiOuterClass.QueryRequest, RequestsProxy>.set(index: kotlin.Int, value: MessageApiOuterClass.QueryRequest) {
       // requests[index] = value replaces an existing entry and does not append. Use add to grow
       // the list.
       _builder.setRequests(index, value)
     }  
     /**
      * Each extension here carries its own JvmName, so extensions with the same name on other
      * DslList fields do not clash on the JVM.
      */
     @kotlin.jvm.JvmSynthetic
     @kotlin.jvm.JvmName("clearRequests")
     fun com.google.protobuf.kotlin.DslList<MessageApiOuterClass.QueryRequest, RequestsProxy>.clear() {
       // Empties the list, so a build that follows yields a batch with no requests.
       _builder.clearRequests()
     }

  }
}
