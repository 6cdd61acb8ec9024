/*
 * CIP labels for a chirality center: R, S, or UNKNOWN.
 */
package com.lordebex.chem.api.stereo.cip;

import com.lordebex.chem.api.stereo.StereoDescriptor;

public enum ChiralityCenterDescriptor implements StereoDescriptor {
  R, S, UNKNOWN;
}
