/*
 * Provides Kotlin builder blocks for the PrivatePreferencesAction message and its nested Allow and
 * Block messages, which each carry a repeated list of wallet address strings. Every Dsl wraps one
 * mutable builder. The builder functions run the caller's block on a Dsl around a fresh builder
 * and then call _build, while the copy extensions start from toBuilder so untouched fields keep
 * their values. List edits reach a builder only through the extension functions declared on the
 * DslList with the matching proxy type. The file-wide opt-in permits constructing DslList.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package org.dalvetec.proto.message.contents

import com.google.protobuf.kotlin.DslList as rm3

public object PrivatePreferencesActionKt {
  /**
   * The constructor is private, so a Dsl exists only through _create and always wraps the one
   * builder it was given.
   */
  public class Dsl private constructor(
    private val _builder: org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Builder): org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.Dsl = org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.Dsl(builder)
    }

    /**
     * Turns the builder's current state into an immutable message; this does not reset the
     * builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction = _builder.build()

     /**
      * Reading allow before it is set yields the default Allow instance, not null; hasAllow or
      * allowOrNull tells the two apart.
      */
     public var allow: org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Allow
      @JvmName("getAllow")
      get() = _builder.getAllow()
      @JvmName("setAllow")
      set(value) {
        _builder.setAllow(value)
      }
    public fun clearAllow() {
      _builder.clearAllow()
    }
    /**
     * @return Whether the allow field is set.
     */
    public fun hasAllow(): kotlin.Boolean {
      return _builder.hasAllow()
    }

     /**
      * Same contract as allow: an unset block reads as the default Block, so check hasBlock before
      * relying on its contents.
      */
     public var block: org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Block
      @JvmName("getBlock")
      get() = _builder.getBlock()
      @JvmName("setBlock")
      set(value) {
        _builder.setBlock(value)
      }
    public fun clearBlock() {
      _builder.clearBlock()
    }
    /**
     * @return Whether the block field is set.
     */
    public fun hasBlock(): kotlin.Boolean {
      return _builder.hasBlock()
    }

    /**
     * Reports which member of the messageType group the builder holds, or the not-set case when
     * nothing was assigned or after clearMessageType.
     */
    public val messageTypeCase: org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.MessageTypeCase
      @JvmName("getMessageTypeCase")
      get() = _builder.getMessageTypeCase()

    /**
     * Resets the whole messageType group at once rather than one named field.
     */
    public fun clearMessageType() {
      _builder.clearMessageType()
    }
  }
  /**
   * Builder block for the Allow message, whose Dsl exposes only the repeated walletAddresses list.
   */
  public object AllowKt {
    public class Dsl private constructor(
      private val _builder: org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Allow.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Allow.Builder): org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.AllowKt.Dsl = org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.AllowKt.Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Allow = _builder.build()

      /**
       * An uninstantiable, behaviorless type.
       */
      public class WalletAddressesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
       /**
        * The proxy type parameter ties the extension functions below to this one list, so
        * walletAddresses += "a" resolves to this builder's add call and not to another field's.
        */
       public val walletAddresses : com.google.protobuf.kotlin.DslList<kotlin.String, WalletAddressesProxy>
        @kotlin.jvm.JvmSynthetic
        get() {
          // Fetched on every read, so the list shows the builder's content at the time of access.
          val target = _builder.getWalletAddressesList()
          // The DslList wrapper offers only read operations; writes go through the extensions,
          // which call the builder directly.
          return rm3(target)
        }
      /**
       * @param value The walletAddresses to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addWalletAddresses")
      public fun com.google.protobuf.kotlin.DslList<kotlin.String, WalletAddressesProxy>.addWalletAddresses(value: kotlin.String) {
        
        // Appends one address at the end; duplicates are kept because nothing here checks for
        // them.
        _builder.addWalletAddresses(value)
      }

      /**
       * @param values The walletAddresses to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllWalletAddresses")
      public fun com.google.protobuf.kotlin.DslList<kotlin.String, WalletAddressesProxy>.addAllWalletAddresses(values: kotlin.collections.Iterable<kotlin.String>) {
        
        // Appends every element of values in iteration order; an empty iterable leaves the list as
        // it was.
        _builder.addAllWalletAddresses(values)
      }

      /**
       * @param value The walletAddresses to set.
       * @param index The index to set the value at.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setWalletAddresses")
      public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, WalletAddressesProxy>.set(index: kotlin.Int, `value`: kotlin.String) {
        // Backs walletAddresses[i] = s and replaces the element in place; the index must lie in 0
        // until the current size. Example: with ["a", "b"], walletAddresses[1] = "c" gives ["a",
        // "c"].
        _builder.setWalletAddresses(index, value)
      }

      /**
       * Empties the list in the builder, so later adds start again from index 0.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearWalletAddresses")
      public fun com.google.protobuf.kotlin.DslList<kotlin.String, WalletAddressesProxy>.clearWalletAddresses() {
        
        _builder.clearWalletAddresses()
      }

      /**
       * Lets walletAddresses += "x" stand for addWalletAddresses; a single String and an Iterable
       * of Strings pick different overloads by type.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignWalletAddresses")
      public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, WalletAddressesProxy>.plusAssign(`value`: kotlin.String) {
        addWalletAddresses(value)
      }
      /**
       * Iterable overload of +=: walletAddresses += listOf("a", "b") appends both in order through
       * addAllWalletAddresses.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllWalletAddresses")
      public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, WalletAddressesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
        addAllWalletAddresses(values)
      }
    }
  }
  /**
   * Creates an Allow from a fresh builder; the hyphenated JVM name keeps Java source from calling
   * it, while Kotlin code writes allow { ... }.
   */
  @kotlin.jvm.JvmName("-initializeallow")
  public inline fun allow(block: org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.AllowKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Allow =
    org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.AllowKt.Dsl._create(org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Allow.newBuilder()).apply { block() }._build()
  /**
   * Block mirrors Allow, with its own builder type and its own proxy, so its list extensions never
   * apply to Allow's list.
   */
  public object BlockKt {
    public class Dsl private constructor(
      private val _builder: org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Block.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Block.Builder): org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.BlockKt.Dsl = org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.BlockKt.Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Block = _builder.build()

      /**
       * An uninstantiable, behaviorless type.
       */
      public class WalletAddressesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
       /**
        * Read view of Block's addresses, rebuilt from the builder on each access.
        */
       public val walletAddresses : com.google.protobuf.kotlin.DslList<kotlin.String, WalletAddressesProxy>
        @kotlin.jvm.JvmSynthetic
        get() {
          val target = _builder.getWalletAddressesList()
          return rm3(target)
        }
      /**
       * @param value The walletAddresses to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addWalletAddresses")
      public fun com.google.protobuf.kotlin.DslList<kotlin.String, WalletAddressesProxy>.addWalletAddresses(value: kotlin.String) {
        
        // Appends to Block's list only; Allow's list is a separate field on a separate builder.
        _builder.addWalletAddresses(value)
      }

      /**
       * @param values The walletAddresses to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllWalletAddresses")
      public fun com.google.protobuf.kotlin.DslList<kotlin.String, WalletAddressesProxy>.addAllWalletAddresses(values: kotlin.collections.Iterable<kotlin.String>) {
        
        // Adds all values in iteration order; nothing is removed or deduplicated first.
        _builder.addAllWalletAddresses(values)
      }

      /**
       * @param value The walletAddresses to set.
       * @param index The index to set the value at.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setWalletAddresses")
      public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, WalletAddressesProxy>.set(index: kotlin.Int, `value`: kotlin.String) {
        // Backs walletAddresses[i] = s on a Block; i must lie in 0 until the list's size.
        _builder.setWalletAddresses(index, value)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearWalletAddresses")
      public fun com.google.protobuf.kotlin.DslList<kotlin.String, WalletAddressesProxy>.clearWalletAddresses() {
        
        // Clears only Block's addresses.
        _builder.clearWalletAddresses()
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignWalletAddresses")
      public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, WalletAddressesProxy>.plusAssign(`value`: kotlin.String) {
        // Single-string += for Block, passed on to addWalletAddresses.
        addWalletAddresses(value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllWalletAddresses")
      public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, WalletAddressesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
        // Iterable += for Block, passed on to addAllWalletAddresses.
        addAllWalletAddresses(values)
      }
    }
  }
  /**
   * Creates a Block from a fresh builder and returns it once the caller's block has run.
   */
  @kotlin.jvm.JvmName("-initializeblock")
  public inline fun block(block: org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.BlockKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Block =
    org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.BlockKt.Dsl._create(org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Block.newBuilder()).apply { block() }._build()
}


/**
 * Top-level entry point that builds a PrivatePreferencesAction from a new builder; because the
 * function is inline, the lambda runs in place without allocating a function object.
 */
@kotlin.jvm.JvmName("-initializeprivatePreferencesAction")
inline fun privatePreferencesAction(block: org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction =
  org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.Dsl._create(org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.newBuilder()).apply { block() }._build()
/**
 * Copies through toBuilder, so the receiver is left untouched. Example: action.copy {
 * clearMessageType() } returns a message whose messageTypeCase is not set, while action keeps
 * whatever it held.
 */
@kotlin.jvm.JvmSynthetic
inline fun org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.copy(block: org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction =
  org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Existing addresses come along in the builder, so += appends after them. Example: an Allow
 * holding ["a"], copied with walletAddresses += "b", gives ["a", "b"].
 */
@kotlin.jvm.JvmSynthetic
inline fun org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Allow.copy(block: org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.AllowKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Allow =
  org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.AllowKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Same as the Allow copy: existing addresses are kept and the block's edits apply on top.
 */
@kotlin.jvm.JvmSynthetic
inline fun org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Block.copy(block: org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.BlockKt.Dsl.() -> kotlin.Unit): org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Block =
  org.dalvetec.proto.message.contents.PrivatePreferencesActionKt.BlockKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The allow field, or null when it is not set.
 */
inline val org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesActionOrBuilder.allowOrNull: org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Allow?
  get() = if (hasAllow()) getAllow() else null

/**
 * The block field, or null when it is not set.
 */
inline val org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesActionOrBuilder.blockOrNull: org.dalvetec.proto.message.contents.PrivatePreferences.PrivatePreferencesAction.Block?
  get() = if (hasBlock()) getBlock() else null
