/*
 * CIP labels for a chirality plane: Rp or Sp, with no UNKNOWN value.
 */
package com.lordebex.chem.api.stereo.cip;

import com.lordebex.chem.api.stereo.StereoDescriptor;

public enum ChiralityPlaneDescriptor implements StereoDescriptor {
  Rp, Sp;
}
