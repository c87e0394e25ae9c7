/*
 * Gives a Kotlin builder block typed access to the repeated conversations field of
 * SaveV1ConversationsRequest. The Dsl holds one protobuf builder. The conversations property wraps
 * the builder's current list in a DslList, and extension functions on that DslList forward add,
 * addAll, set and clear back to the builder. Because those extensions are members of Dsl, they
 * resolve only inside a block whose receiver is a Dsl. Every change lands in the same builder that
 * _build() later turns into the message.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package org.dalvetec.proto.keystore.api.v1

object SaveV1ConversationsRequestKt {

    /**
     * The constructor is private, so instances come only from _create, which the inline entry
     * functions can reach because it is PublishedApi.
     */
    class Dsl private constructor(
        private val _builder: Keystore.SaveV1ConversationsRequest.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Keystore.SaveV1ConversationsRequest.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Keystore.SaveV1ConversationsRequest = _builder.build()

        /**
         * Reading conversations changes nothing by itself. Writes go through the extensions below,
         * so conversations += ref appends to the builder rather than to a local list.
         */
        val conversations: com.google.protobuf.kotlin.DslList<org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference, ConversationsProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getConversationsList()
            )
        /**
         * @param value The value to add to the list.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addConversations")
        fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference, ConversationsProxy>.add(value: org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference) {
            _builder.addConversations(value)
        }
        /**
         * @param value The value to add to the list.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignConversations")
        inline operator fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference, ConversationsProxy>.plusAssign(value: org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference) {
            add(value)
        }
        /**
         * @param values The values to add to the list.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllConversations")
        fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference, ConversationsProxy>.addAll(values: kotlin.collections.Iterable<org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference>) {
            _builder.addAllConversations(values)
        }
        /**
         * @param values The values to add to the list.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllConversations")
        inline operator fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference, ConversationsProxy>.plusAssign(values: kotlin.collections.Iterable<org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference>) {
            // With an Iterable on the right, += resolves to this overload and appends every
            // element in iteration order. An empty iterable adds nothing.
            addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The value to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setConversations")
        operator fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference, ConversationsProxy>.set(index: kotlin.Int, value: org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference) {
            // Replaces the element at an existing index and never grows the list; use add to
            // append.
            _builder.setConversations(index, value)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearConversations")
        fun com.google.protobuf.kotlin.DslList<org.dalvetec.proto.message.contents.ConversationReferenceOuterClass.ConversationReference, ConversationsProxy>.clear() {
            // Removes all elements from the builder, leaving the field empty in the built message.
            _builder.clearConversations()
        }

        /**
         * Marker type for the conversations list.
         */
        class ConversationsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
}
