/*
 * Empty marker interface that bounds the descriptor type of StereogenicUnit and is implemented by
 * the stereo label enums.
 */
package com.lordebex.chem.api.stereo;

public interface StereoDescriptor {
}
