/*
 * Suspends while b runs with targetValue and the shared FloatAnimationSpecs.spec.
 */
package com.walletconnect

suspend fun uw.animateFloat(targetValue:Float){
    b(targetValue, FloatAnimationSpecs.spec)
}
