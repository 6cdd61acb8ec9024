/*
 * Converts a Structure or a whole Document into String output.
 */
package com.lordebex.chem.io;

import com.lordebex.chem.api.Document;
import com.lordebex.chem.api.Structure;

public interface Exporter {
	String export(Structure struct);
	String export(Document doc);
}
