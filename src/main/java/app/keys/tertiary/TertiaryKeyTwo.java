/*
 * Supplies one sixteen-character row of codes, the second part of TertiaryKeyChain's string.
 */
package app.keys.tertiary;

import app.keys.CharCodeSource;

public final class TertiaryKeyTwo implements CharCodeSource {
	private int[][] codeTable = {"2bpa276o27fa1y7a".chars().toArray()};

	@Override
	public int[][] charCodes() {
		return codeTable;
	}
}
