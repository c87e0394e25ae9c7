/*
 * Bundles three untyped HashMaps supplied once at construction as properties.
 */
package com.walletconnect

class AnnotationData(
    val memberAnnotations: HashMap<Any, Any>,
    val propertyConstants: HashMap<Any, Any>,
    val annotationParametersDefaultValues: HashMap<Any, Any>
): Preconditions()
