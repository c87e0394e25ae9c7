/*
 * A Kotlin Random built on xorwow: five state words that shift along on each call, plus a Weyl
 * counter that grows by 362437 each step and is added to the output. The constructor seeds the
 * state from two ints and discards 64 outputs. nextBits takes the top bits of nextInt.
 */
package com.walletconnect;

import java.io.Serializable;
import kotlin.random.Random;

public final class XorShiftRandom extends Random implements Serializable {
    public int x;
    public int y;
    public int z;
    public int w;
    public int v;
    public int counter;

    public XorShiftRandom(int initial, int perturbation) {
        int x = initial;
        int y = perturbation;
        int z = 0;
        int w = 0;
        int v = ~x;
        // The counter seed mixes both inputs, so seeds that differ only in perturbation still
        // start from different counters.
        int addend = (((x << 10) ^ (y >>> 4)));

        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
        this.v = v;
        this.counter = addend;

        if ((x | y | z | w | v) != 0) {
            // discard the first outputs to mix the initial state
            for (int i = 0; i < 64; i++) {
                nextInt();
            }
        } else {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.".toString());
        }
    }

    @Override
    public int nextInt() {
        int t = x;
        t ^= t >>> 2;
        x = y;
        y = z;
        z = w;
        int v = this.v;
        w = v;
        // The new last word mixes the shifted first word with the old last word, and the other
        // three words just move down one place.
        t = (t ^ (t << 1)) ^ v ^ (v << 4);
        this.v = t;
        counter += 362437;
        // The addition wraps on overflow, which is intended for an int generator.
        return t + counter;
    }

    @Override
    public int nextBits(int bitCount) {
        // This returns the top bitCount bits; with bitCount 8 the result is in 0..255. The mask is
        // all ones for a positive bitCount and zero for 0, so nextBits(0) returns 0 rather than
        // the full int that a shift by 32 would give in Java.
        return (-bitCount >> 31) & (nextInt() >>> (32 - bitCount));
    }
}
