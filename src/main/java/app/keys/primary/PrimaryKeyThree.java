package app.keys.primary;

import app.keys.CharCodeSource;

public final class PrimaryKeyThree implements CharCodeSource {
	private int[][] codeTable = {"KEYPLACEHOLDER00".chars().toArray()};

	@Override
	public int[][] charCodes() {
		return codeTable;
	}
}
