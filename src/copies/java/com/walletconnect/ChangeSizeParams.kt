/*
 * Holds the four settings of a size-change step as a value, where equality, hashing and the text
 * form all cover the same four fields.
 */
package com.walletconnect

class ChangeSizeParams(
    val animationSpec: id4,
    val alignment: yl,
    val size: (Any?) -> Any?,
    val clip: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChangeSizeParams) {
            return false
        }
        return alignment == other.alignment &&
            size == other.size &&
            animationSpec == other.animationSpec &&
            clip == other.clip
    }

    /**
     * Combines the fields in the order alignment, size, animationSpec, clip with factor 31, so
     * objects that are equal by equals get equal hashes.
     */
    override fun hashCode(): Int =
        ((alignment.hashCode() * 31 + size.hashCode()) * 31 + animationSpec.hashCode()) * 31 + clip.hashCode()

    override fun toString(): String =
        "ChangeSize(alignment=$alignment, size=$size, animationSpec=$animationSpec, clip=$clip)"
}
