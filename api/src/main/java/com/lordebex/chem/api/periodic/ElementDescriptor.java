/*
 * Reports an element's periodic table placement: its IUPAC group, period, block and category.
 */
package com.lordebex.chem.api.periodic;

import com.lordebex.chem.api.Element;

public interface ElementDescriptor {
  
  IUPACGroup getGroup();
  
  Period getPeriod();
  
  Element getElement();
  
  Block getBlock();
  
  Category getCategory();
}
