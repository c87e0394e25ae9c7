/*
 * Builds TopicMap messages and their TopicData entries through Kotlin builder blocks. Each Dsl
 * wraps one protobuf builder that _create hands it. The caller's block changes that builder
 * through the Dsl's properties and extension functions, and _build then produces the finished
 * message. The topics map is read through a DslMap view, and every change to it goes through the
 * put, set, remove, putAll and clear extensions, which all act on the wrapped builder.
 */
package org.dalvetec.proto.keystore.api.v1

object TopicMapKt {
  /**
   * topicData starts from an empty builder, so any field the block does not touch keeps its
   * default value in the result.
   */
  @kotlin.jvm.JvmName("-initializetopicData")
  fun topicData(block: TopicMapKt.TopicDataKt.Dsl.() -> kotlin.Unit): Keystore.TopicMap.TopicData =
          TopicMapKt.TopicDataKt.Dsl._create(Keystore.TopicMap.TopicData.newBuilder()).apply { block() }._build()

  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Keystore.TopicMap.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Keystore.TopicMap.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Keystore.TopicMap = _builder.build()

    // The getter wraps the builder's map again on each read, so a read after put shows the new
    // entry. Reads go through this view, and writes go through the extensions below.
    val topics: com.google.protobuf.kotlin.DslMap<kotlin.String, Keystore.TopicMap.TopicData, TopicsProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getTopicsMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getTopicsMap()
      )
    // Each extension carries its own JvmName, so extensions with the same name on other DslMap
    // fields do not clash once the generic receiver is erased. A put on a key that is already
    // present replaces its value.
    @kotlin.jvm.JvmSynthetic
    @JvmName("putTopics")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, Keystore.TopicMap.TopicData, TopicsProxy>.put(
      key: kotlin.String,
      value: Keystore.TopicMap.TopicData
    ) {
       _builder.putTopics(key, value)
     }
    // The set operator lets a block write topics[key] = value, which routes to put.
    @kotlin.jvm.JvmSynthetic
    @JvmName("setTopics")
    inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, Keystore.TopicMap.TopicData, TopicsProxy>.set(
      key: kotlin.String,
      value: Keystore.TopicMap.TopicData
    ) {
       put(key, value)
     }
    // Removing a key that is absent leaves the map unchanged.
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeTopics")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, Keystore.TopicMap.TopicData, TopicsProxy>.remove(key: kotlin.String) {
       _builder.removeTopics(key)
     }
    // Every entry of map is copied in, and a key already present takes the value from map.
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllTopics")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, Keystore.TopicMap.TopicData, TopicsProxy>.putAll(map: kotlin.collections.Map<kotlin.String, Keystore.TopicMap.TopicData>) {
       _builder.putAllTopics(map)
     }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearTopics")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, Keystore.TopicMap.TopicData, TopicsProxy>.clear() {
       _builder.clearTopics()
     }

    // TopicsProxy has a private constructor and no body. It only fills the type parameter, so
    // these extensions bind to the topics map and not to another DslMap with the same key and
    // value types.
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class TopicsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }

  object TopicDataKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: Keystore.TopicMap.TopicData.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Keystore.TopicMap.TopicData.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Keystore.TopicMap.TopicData = _builder.build()

      /**
       * When the field is unset, the getter returns the default instance, not null. Use
       * hasInvitation to tell unset apart from empty.
       */
      var invitation: org.dalvetec.proto.message.contents.Invitation.InvitationV1
        @JvmName("getInvitation")
        get() = _builder.getInvitation()
        @JvmName("setInvitation")
        set(value) {
          _builder.setInvitation(value)
        }
      /**
       * After clearInvitation, hasInvitation returns false until the field is set again.
       */
      fun clearInvitation() {
        _builder.clearInvitation()
      }
      /**
       * @return Whether the invitation field is set.
       */
      fun hasInvitation(): kotlin.Boolean {
        return _builder.hasInvitation()
      }

      /**
       * createdNs has no has-method here, and clearing it resets it to the field's default.
       */
      var createdNs: kotlin.Long
        @JvmName("getCreatedNs")
        get() = _builder.getCreatedNs()
        @JvmName("setCreatedNs")
        set(value) {
          _builder.setCreatedNs(value)
        }
      fun clearCreatedNs() {
        _builder.clearCreatedNs()
      }

      /**
       * peerAddress also has no presence check here, and clearPeerAddress resets it to the field's
       * default.
       */
      var peerAddress: kotlin.String
        @JvmName("getPeerAddress")
        get() = _builder.getPeerAddress()
        @JvmName("setPeerAddress")
        set(value) {
          _builder.setPeerAddress(value)
        }
      fun clearPeerAddress() {
        _builder.clearPeerAddress()
      }
    }
  }
}
