/*
 * Supplies one sixteen-character row of codes, the third part of TertiaryKeyChain's string.
 */
package app.keys.tertiary;

import app.keys.CharCodeSource;

public final class TertiaryKeyThree implements CharCodeSource {
	private int[][] codeTable = {"2yok2z9w2bhu1djw".chars().toArray()};

	@Override
	public int[][] charCodes() {
		return codeTable;
	}
}
