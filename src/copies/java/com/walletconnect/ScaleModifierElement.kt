package com.walletconnect

class ScaleModifierElement : ParentDataProvider {
    private val scale = 1.5f

    override fun DensityScope.modifyParentData(parentData: Any?): Any? {
        // the result of this type check is not used
        parentData as? ParentDataHolder
        // Always returns a fixed 1.5 scale, discarding whatever parent data came in.
        return ScaledParentData(scale)
    }
}
