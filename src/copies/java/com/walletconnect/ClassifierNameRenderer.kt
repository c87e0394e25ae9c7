/*
 * Renders a classifier's name: a type alias yields just its own name; otherwise the classifier's
 * name and those of its enclosing module-aware declarations are collected and passed reversed to
 * the qualified-name renderer.
 */
package com.walletconnect

import java.util.ArrayList

object ClassifierNameRenderer : TypeRenderer {
    override fun render(classifier: Classifier, renderer: DescriptorRenderer): String {
        if (classifier is TypeAliasDescriptor) {
            val name = classifier.name
            return renderer.renderName(name, false)
        }
        // Collects the names from the classifier outwards through its enclosing declarations
        val names = ArrayList<Any?>()
        var current: ClassifierDescriptor? = classifier
        do {
            names.add(current!!.name)
            current = current.getContainingDeclaration()
        } while (current is ModuleAwareDescriptor)
        return QualifiedNameRenderer.render(ReversedListView(names))
    }
}
