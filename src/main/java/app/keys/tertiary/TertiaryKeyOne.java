/*
 * Supplies one sixteen-character row of codes, the first part of TertiaryKeyChain's string.
 */
package app.keys.tertiary;

import app.keys.CharCodeSource;

public final class TertiaryKeyOne implements CharCodeSource {
	private int[][] codeTable = {"2gle1sa41jac2aiw".chars().toArray()};

	@Override
	public int[][] charCodes() {
		return codeTable;
	}
}
