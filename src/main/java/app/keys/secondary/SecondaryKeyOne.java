/*
 * Supplies one sixteen-character row of codes, the first part of SecondaryKeyChain's string.
 */
package app.keys.secondary;

import app.keys.CharCodeSource;

public final class SecondaryKeyOne implements CharCodeSource {
	private int[][] codeTable = {"1nkm2b301sa41mma".chars().toArray()};


	@Override
	public int[][] charCodes() {
		return codeTable;
	}
}
