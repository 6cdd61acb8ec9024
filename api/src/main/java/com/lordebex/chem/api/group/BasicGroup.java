/*
 * Marker subtype of Group that declares no members of its own.
 */
package com.lordebex.chem.api.group;

public interface BasicGroup extends Group {
  
}
