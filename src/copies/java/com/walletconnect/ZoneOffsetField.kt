/*
 * Answers alignment queries from the scope's lookahead delegate, and every method throws if that
 * delegate is null.
 */
package com.walletconnect

class ZoneOffsetField protected constructor() :
    AlignmentLinesOwner(null)
{
    override fun calculateAlignment(scope: IntrinsicMeasureScope, fieldType: FieldType): Int {
        return scope.lookaheadDelegate!!.alignmentOf(fieldType)
    }

    override fun calculatePosition(scope: IntrinsicMeasureScope, otherOwner: Long): Long {
        // The upper 32 bits of the packed position become the first argument, and the lower part
        // comes from BitUtils.lowBits.
        val offset = scope.lookaheadDelegate!!.position
        return LongValue.add(
            DateBuilder.of(
                (offset shr 32).toInt(),
                BitUtils.lowBits(offset)),
                    otherOwner)
    }

    override fun calculateAlignmentLines(scope: IntrinsicMeasureScope): Map<*,*> {
        return scope.lookaheadDelegate!!.measureResult.alignmentLines
    }
}
