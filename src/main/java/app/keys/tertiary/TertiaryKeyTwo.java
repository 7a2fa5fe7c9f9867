package app.keys.tertiary;

import app.keys.CharCodeSource;

public final class TertiaryKeyTwo implements CharCodeSource {
	private int[][] codeTable = {"KEYPLACEHOLDER00".chars().toArray()};

	@Override
	public int[][] charCodes() {
		return codeTable;
	}
}
