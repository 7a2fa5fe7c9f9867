/*
 * Supplies one sixteen-character row of codes, the third part of SecondaryKeyChain's string.
 */
package app.keys.secondary;

import app.keys.CharCodeSource;

public final class SecondaryKeyThree implements CharCodeSource {
	private int[][] codeTable = {"1fb420du2h1g2pso".chars().toArray()};

	@Override
	public int[][] charCodes() {
		return codeTable;
	}
}
