package com.lordebex.util.pattern;

/**
 * An object that accepts visitors of type V; T is the type visited.
 */
public interface Visitable<V, T> {

    void accept(V visitor);
}
