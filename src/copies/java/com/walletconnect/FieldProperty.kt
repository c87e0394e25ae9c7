/*
 * Wraps a reflected Java field as a callable property through its base class.
 */
package com.walletconnect

import java.lang.reflect.Field

class FieldProperty(field: Field) : CallableFunction, FieldPropertyBase(field, false)
