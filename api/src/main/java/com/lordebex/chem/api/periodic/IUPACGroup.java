package com.lordebex.chem.api.periodic;

/**
 * The IUPAC groups 1 to 18, indexed by group number; _0 stands for the f-block rows.
 */
public enum IUPACGroup { _0, _1, _2, _3, _4, _5, _6, _7, _8, _9, _10, _11, _12, _13, _14, _15, _16, _17, _18 }
