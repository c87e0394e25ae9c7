/*
 * JsonRpcErrorBase is another name for BaseState; both denote one type.
 */
package com.walletconnect

typealias JsonRpcErrorBase = BaseState
