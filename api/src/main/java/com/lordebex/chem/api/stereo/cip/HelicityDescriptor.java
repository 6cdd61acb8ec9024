/*
 * Helicity labels M and P, usable as a stereo descriptor.
 */
package com.lordebex.chem.api.stereo.cip;

import com.lordebex.chem.api.stereo.StereoDescriptor;

public enum HelicityDescriptor implements StereoDescriptor {
  M, P;
}
