/*
 * Holds two values in public final fields; of is a shorthand for the constructor.
 */
package com.lordebex.chem.api;

/**
 * Two values held together.
 */
public final class Pair<S, T> {

    public final S s;
    public final T t;

    public Pair(S s, T t) {
        this.s = s;
        this.t = t;
    }

    public static <S, T> Pair<S, T> of(S s, T t) {
        return new Pair<>(s, t);
    }
}
