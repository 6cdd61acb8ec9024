package com.lordebex.chem.api.stereo;

import com.lordebex.chem.api.Atom;
import com.lordebex.chem.api.AtomLike;

import java.util.List;

/**
 * Unit able to be described by steric descriptors, includes a structurally
 * identified {@link StereoDescriptor}.
 *
 * @param <T> steric descriptor
 */
public interface StereogenicUnit<T extends StereoDescriptor> {
  
  /**
   * Return the pivot atom or pseudoatom pivot. The pivot marks the centre of a
   * tetrahedron or the central body or axis for the arrangement of ligands.
   *
   * @return the pivot atom
   */
  AtomLike getPivot();
  
  /**
   * Access the ligands which define the stereogenic unit, in order of notation
   * as defined by the pin-wheel rule.
   *
   * @return list of ligands
   */
  List<Atom> getLigands();
  
  /**
   * Update the ligands with the provided list. The
   * update is provided in order of notation
   *
   * @param ligands new ligands in order of notation
   */
  void update(List<Atom> ligands);
  
  /**
   * The type parameter ties each unit to one descriptor enum; for example, a ChiralityCenter
   * returns ChiralityCenterDescriptor values.
   */
  T getDescriptor();
  
  /**
   * Accepts only T, so a descriptor belonging to another unit kind cannot be set.
   */
  void setDescriptor(T descriptor);
  
}
