/*
 * Builds a Document from String or InputStream input; reading may throw IOException.
 */
package com.lordebex.chem.io;

import com.lordebex.chem.api.Document;

import java.io.IOException;
import java.io.InputStream;

public interface Importer {
	Document read(String inputString) throws IOException;
	Document read(InputStream inputStream) throws IOException;
}
