package com.lordebex.chem.api.stereo;

import com.lordebex.chem.api.stereo.cip.CisTransDescriptor;

/**
 * Stereogenic unit described by a cis/trans descriptor.
 *
 */
public interface CisTransUnit extends StereogenicUnit<CisTransDescriptor> {
}
