/*
 * Builds GetConversationsResponse messages through a Kotlin lambda builder whose only field is the
 * repeated conversations list of ConversationReference values. The Dsl wraps a protobuf Java
 * builder supplied by _create. The caller's block edits the list through extension functions typed
 * with ConversationsProxy, and _build turns the builder into the message once the block is done.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package org.dalvetec.proto.keystore.api.v1

import com.google.protobuf.kotlin.DslProxy as ListProxy
import com.google.protobuf.kotlin.DslList as RepeatedList
import org.dalvetec.proto.message.contents.ConversationReferenceOuterClass

public object GetConversationsResponseKt {
  /**
   * Builder DSL for `GetConversationsResponse`.
   */
  public class Dsl private constructor(
    private val _builder: Keystore.GetConversationsResponse.Builder
  ) {
    public companion object {
      /**
       * PublishedApi makes this internal factory callable from the bodies of the public inline
       * getConversationsResponse and copy.
       */
      @kotlin.PublishedApi
      internal fun _create(builder: Keystore.GetConversationsResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): Keystore.GetConversationsResponse {
      return _builder.build()
    }

    /**
     * Wraps the builder's current conversations for reading; ConversationsProxy ties the
     * extensions below to this field alone.
     */
    public val conversations: RepeatedList<ConversationReferenceOuterClass.ConversationReference, ConversationsProxy>
      get() = RepeatedList(
        _builder.getConversationsList()
      )
    /**
     * @param value The conversations to add.
     */
    @kotlin.jvm.JvmName("addConversations")
    public fun RepeatedList<ConversationReferenceOuterClass.ConversationReference, ConversationsProxy>.add(value: ConversationReferenceOuterClass.ConversationReference) {
      // Appends one reference; the same reference can be added more than once.
      _builder.addConversations(value)
    }
    /**
     * @param value The conversations to add.
     */
    @kotlin.jvm.JvmName("plusAssignConversations")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun RepeatedList<ConversationReferenceOuterClass.ConversationReference, ConversationsProxy>.plusAssign(value: ConversationReferenceOuterClass.ConversationReference) {
      add(value)
    }
    /**
     * @param values The conversations to add.
     */
    @kotlin.jvm.JvmName("addAllConversations")
    public fun RepeatedList<ConversationReferenceOuterClass.ConversationReference, ConversationsProxy>.addAll(values: Iterable<ConversationReferenceOuterClass.ConversationReference>) {
      // For example, three existing entries plus a two-element iterable leave five, with the new
      // ones at indexes 3 and 4.
      _builder.addAllConversations(values)
    }
    /**
     * @param values The conversations to add.
     */
    @kotlin.jvm.JvmName("plusAssignAllConversations")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun RepeatedList<ConversationReferenceOuterClass.ConversationReference, ConversationsProxy>.plusAssign(values: Iterable<ConversationReferenceOuterClass.ConversationReference>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The conversations to set.
     */
    @kotlin.jvm.JvmName("setConversations")
    public operator fun RepeatedList<ConversationReferenceOuterClass.ConversationReference, ConversationsProxy>.set(index: kotlin.Int, value: ConversationReferenceOuterClass.ConversationReference) {
      // Overwrites one existing slot; with five entries, the valid indexes are 0 to 4.
      _builder.setConversations(index, value)
    }
    /**
     * Removes all conversations, so the built response has an empty list.
     */
    @kotlin.jvm.JvmName("clearConversations")
    public fun RepeatedList<ConversationReferenceOuterClass.ConversationReference, ConversationsProxy>.clear() {
      _builder.clearConversations()
    }

    /**
     * Type marker for the conversations list; never instantiated.
     */
    public class ConversationsProxy private constructor() : ListProxy()
  }
}
