/*
 * Periods 1 to 7 in order, so period n has ordinal n - 1.
 */
package com.lordebex.chem.api.periodic;

public enum Period { _1, _2, _3, _4, _5, _6, _7 }
