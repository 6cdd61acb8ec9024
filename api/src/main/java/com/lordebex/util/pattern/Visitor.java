package com.lordebex.util.pattern;

/**
 * Marker for visitors of type V over objects of type T; the visit methods are declared by each
 * visitor.
 */
public interface Visitor<V, T> {
}
