/*
 * CIP labels for a chirality axis: Ra, Sa, or UNKNOWN.
 */
package com.lordebex.chem.api.stereo.cip;

import com.lordebex.chem.api.stereo.StereoDescriptor;

public enum ChiralityAxisDescriptor implements StereoDescriptor {
  Ra, Sa, UNKNOWN;
}
