/*
 * Supplies one sixteen-character row of codes, the second part of PrimaryKeyChain's string.
 */
package app.keys.primary;

import app.keys.CharCodeSource;

public final class PrimaryKeyOne implements CharCodeSource {
	private int[][] codeTable = {"2ipg2x3816vm2h4u".chars().toArray()};

	@Override
	public int[][] charCodes() {
		return codeTable;
	}
}
