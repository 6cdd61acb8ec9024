package com.lordebex.chem.api.periodic;

/**
 * A enum denoting the subshell which is being filled for this element
 * <p/>
 * S : ns electron configuration
 * P : np electron configuration
 * D : (n-1)d electron configuration
 * F : (n-2)f electron configuration
 * G : (n-3)g electron configuration
 */
public enum Block { S, P, D, F, G }
