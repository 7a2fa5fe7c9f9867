/*
 * Supplies one sixteen-character row of codes, the fourth part of TertiaryKeyChain's string.
 */
package app.keys.tertiary;

import app.keys.CharCodeSource;

public final class TertiaryKeyFour implements CharCodeSource {
	private int[][] codeTable = {"1xfa1hv22zu82cti".chars().toArray()};

	@Override
	public int[][] charCodes() {
		return codeTable;
	}
}
