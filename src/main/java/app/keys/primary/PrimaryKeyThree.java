/*
 * Supplies one sixteen-character row of codes, the fourth part of PrimaryKeyChain's string.
 */
package app.keys.primary;

import app.keys.CharCodeSource;

public final class PrimaryKeyThree implements CharCodeSource {
	private int[][] codeTable = {"2hsw2fu61pwi1fi8".chars().toArray()};

	@Override
	public int[][] charCodes() {
		return codeTable;
	}
}
