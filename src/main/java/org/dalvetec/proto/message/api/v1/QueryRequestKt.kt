// The DSL object of protoc's Kotlin output for this message; the top-level builders are in QueryRequestKtKt.kt.
package org.dalvetec.proto.message.api.v1

/**
 * Protobuf type `org.dalvetec.proto.message.api.v1.QueryRequest`
 */
public object QueryRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: org.dalvetec.proto.message.api.v1.MessageApiOuterClass.QueryRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: org.dalvetec.proto.message.api.v1.MessageApiOuterClass.QueryRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.api.v1.MessageApiOuterClass.QueryRequest = _builder.build()

    /**
     * `.org.dalvetec.proto.message.api.v1.PagingInfo paging_info = 1;`
     */
    public var pagingInfo: org.dalvetec.proto.message.api.v1.MessageApiOuterClass.PagingInfo
      @JvmName("getPagingInfo")
      get() = _builder.pagingInfo
      @JvmName("setPagingInfo")
      set(value) {
        _builder.pagingInfo = value
      }
    /**
     * `.org.dalvetec.proto.message.api.v1.PagingInfo paging_info = 1;`
     */
    public fun clearPagingInfo() {
      _builder.clearPagingInfo()
    }
    /**
     * `.org.dalvetec.proto.message.api.v1.PagingInfo paging_info = 1;`
     * @return Whether the pagingInfo field is set.
     */
    public fun hasPagingInfo(): kotlin.Boolean {
      return _builder.hasPagingInfo()
    }
  }
}
