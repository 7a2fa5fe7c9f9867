/*
 * Supplies one sixteen-character row of codes, the second part of SecondaryKeyChain's string.
 */
package app.keys.secondary;

import app.keys.CharCodeSource;

public final class SecondaryKeyTwo implements CharCodeSource {
	private int[][] codeTable = {"20441xya1hig2a6e".chars().toArray()};

	@Override
	public int[][] charCodes() {
		return codeTable;
	}
}
