/*
 * Delegates visiting to the parent visitor; at the end it finishes the parent, then wraps the
 * taken element and stores it in the collector.
 */
package com.walletconnect

class AnnotationArgumentsVisitor(
    private val parentVisitor: ElementVisitor,
    private val context: ArgumentCollector,

    private val elements: ArrayList<Any?>

) : ArgumentVisitor by parentVisitor {

    override fun visitEnd() {
        parentVisitor.visitEnd()
        context.values.add(TypedValueHolder(ListUtils.takeElement(elements) as AnnotationValue))
    }
}
