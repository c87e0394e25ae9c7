/*
 * Wraps a JavaElement as a SourceElement whose string form is this class name, a colon and the
 * element.
 */
package com.walletconnect

class JavaElementSource(val javaElement: JavaElement) : SourceElement {

    override fun checkContainingFile() {
        SourceFile.NO_SOURCE_FILE
    }

    override fun toString() = JavaElementSource::class.java.name + ": " + javaElement
}
