/*
 * E/Z double-bond labels; Z is declared first, so its ordinal is 0.
 */
package com.lordebex.chem.api.stereo.subst;

import com.lordebex.chem.api.stereo.StereoDescriptor;

public enum EZDescriptor implements StereoDescriptor {
  Z, E;
}
