/*
 * Maps an element type to its ElementDescriptor and tests whether it is a halogen, a noble gas or
 * in a given category.
 */
package com.lordebex.chem.api.periodic;

import com.lordebex.chem.api.ElementType;

public interface PeriodicTable {
  
  ElementDescriptor getDescriptor(ElementType elem);
  
  boolean isHalogen(ElementType elem);
  
  boolean isNobleGas(ElementType elem);
  
  boolean isCategory(ElementType elem, Category category);
}
