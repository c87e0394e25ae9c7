package com.walletconnect

/** Keeps a model class whole through shrinking: androidx's @Keep under the name the models use. */
typealias ModelAnnotation = androidx.annotation.Keep
