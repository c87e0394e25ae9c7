package com.walletconnect

typealias QualifiedName = kotlin.reflect.jvm.internal.impl.name.FqName
