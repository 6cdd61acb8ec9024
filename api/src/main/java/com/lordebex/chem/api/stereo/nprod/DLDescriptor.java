/*
 * D and L labels; unlike the other label enums, this one does not implement StereoDescriptor.
 */
package com.lordebex.chem.api.stereo.nprod;

public enum DLDescriptor {
  D, L;
}
