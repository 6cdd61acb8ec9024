package com.lordebex.chem.api.stereo;

import com.lordebex.chem.api.stereo.cip.ChiralityAxisDescriptor;

/**
 * Allene-like structures and/or aromatic rings with a chirality axis.
 *
 */
public interface ChiralityAxis extends StereogenicUnit<ChiralityAxisDescriptor> {
}
