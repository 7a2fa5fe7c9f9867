/*
 * Supplies one sixteen-character row of codes, the fourth part of SecondaryKeyChain's string.
 */
package app.keys.secondary;

import app.keys.CharCodeSource;

public final class SecondaryKeyFour implements CharCodeSource {
	private int[][] codeTable = {"2l4w2vis2ffi27cc".chars().toArray()};

	@Override
	public int[][] charCodes() {
		return codeTable;
	}
}
