/*
 * CIP double-bond labels as a stereo descriptor, with two values, SEQ_TRANS and SEQ_CIS.
 */
package com.lordebex.chem.api.stereo.cip;

import com.lordebex.chem.api.stereo.StereoDescriptor;

public enum CisTransDescriptor implements StereoDescriptor {
  SEQ_TRANS, SEQ_CIS;
}
