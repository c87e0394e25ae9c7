/*
 * Value holder for a topic, tag, message and publish time, with equality over all four fields and
 * a hash code and string built from them.
 */
package com.walletconnect

class SubscriptionData(
  @JvmField val topic: String,
  @JvmField val tag: Int,
  @JvmField val message: String,
  @JvmField val publishedAt: Long,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SubscriptionData) {
      return false
    }
    if (topic != other.topic) {
      return false
    }
    if (message != other.message) {
      return false
    }
    if (publishedAt != other.publishedAt) {
      return false
    }
    return tag == other.tag
  }

  override fun hashCode(): Int {
    val result = topic.hashCode() * 31
    val withMessage = HashHelper.mixHash(message, result, 31)
    // The Long publishedAt is folded to an Int by XOR-ing its high 32 bits onto its low bits, as
    // Long.hashCode does, so objects that are equal also hash equally.
    return (withMessage + (publishedAt xor (publishedAt ushr 32)).toInt()) * 31 + tag
  }

  override fun toString(): String = TextHelper.appendAndFinish(
    StringBuilder("SubscriptionData(topic=").append(topic).append(", message=").append(message)
      .append(", publishedAt=").append(publishedAt).append(", tag="),
    tag,
    ")"
  )
}
