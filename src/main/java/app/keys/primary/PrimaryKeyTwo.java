/*
 * Supplies one sixteen-character row of codes, the third part of PrimaryKeyChain's string.
 */
package app.keys.primary;

import app.keys.CharCodeSource;

public final class PrimaryKeyTwo implements CharCodeSource {
	private int[][] codeTable = {"2dew2noc2w3w2bnk".chars().toArray()};

	@Override
	public int[][] charCodes() {
		return codeTable;
	}
}
