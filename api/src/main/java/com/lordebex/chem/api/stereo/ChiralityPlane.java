package com.lordebex.chem.api.stereo;

import com.lordebex.chem.api.stereo.cip.ChiralityPlaneDescriptor;

/**
 * Stereogenic unit with a chirality plane, described by Rp and Sp.
 *
 */
public interface ChiralityPlane extends StereogenicUnit<ChiralityPlaneDescriptor> {
}
