package com.lordebex.chem.api.group;

/**
 * A abstract interface for repeating chemical units, e.g. monoisptopic,
 * periodic, random, and block repeating units.
 *
 */
public interface RepeatingGroup extends Group {

  /**
   * Update the repetition for <code>this</code> group.
   *
   * @param rep repetition
   */
  void setRepetition(Repetition rep);

  /**
   * Get the repetition for <code>this</code> group.
   *
   * @return the current repetition for this group
   */
  Repetition getRepetition();

}
