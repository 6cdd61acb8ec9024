/*
 * Carries the inputs for creating a group of class T: an inner end, an optional outer end, a bond
 * type and an optional target group.
 */
package com.lordebex.chem.api.group;

import com.lordebex.chem.api.AtomLike;
import com.lordebex.chem.api.BondType;

import java.util.Optional;

public interface GroupCreationContext<T extends Group> {
  
  AtomLike getInnerEnd();
  
  Optional<AtomLike> getOuterEnd();
  
  Class<T> getGroupClass();
  
  BondType getBondType();
  
  Optional<? extends Group> getTargetGroup();
  
  <G extends Group> GroupCreationContext<T> setTargetGroup(G target);
}
