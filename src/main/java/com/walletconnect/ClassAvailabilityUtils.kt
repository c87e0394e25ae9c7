/*
 * Reports whether a class can be loaded and initialized by name. Any Throwable gives false, and
 * the reason is logged when a logger is given.
 */
package com.walletconnect

object ClassAvailabilityUtils {
    fun isClassAvailable(clazz: String, m: Logger2?): Boolean = try {
        Class.forName(clazz)
    } catch (e: ClassNotFoundException) {
        m?.debug("Class not available:$clazz: $e")
        null
    } catch (e: UnsatisfiedLinkError) {
        m?.error("Failed to load (UnsatisfiedLinkError) $clazz: $e")
        null
    } catch (e: Throwable) {
        m?.error("Failed to initialize $clazz: $e")
        null
    } != null
}
