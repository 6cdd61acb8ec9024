package com.lordebex.chem.api.stereo;

import com.lordebex.chem.api.stereo.cip.ChiralityCenterDescriptor;

/**
 * Common case for CIP rules with tetrahedral atom pivots with unique ligands
 */
public interface ChiralityCenter extends StereogenicUnit<ChiralityCenterDescriptor> {
}
