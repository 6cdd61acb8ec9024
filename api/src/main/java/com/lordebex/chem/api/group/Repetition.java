package com.lordebex.chem.api.group;

public interface Repetition {
  
  /**
   * Calculate the mass of the repetition from the mass of a single unit.
   *
   * @param unitMass mass of a single repeated unit
   * @return the calculated mass
   */
  double calculateMass(double unitMass);

  String getSymbol();

  /**
   * Separate from Group.isExpandable; this is reported by the repetition, not the group.
   */
  boolean isExpandable();

  public enum Orientation {
    HEAD_TO_HEAD, HEAD_TO_TAIL, RANDOM
  }

}
