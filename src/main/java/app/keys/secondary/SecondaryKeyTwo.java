package app.keys.secondary;

import app.keys.CharCodeSource;

public final class SecondaryKeyTwo implements CharCodeSource {
	private int[][] codeTable = {"KEYPLACEHOLDER00".chars().toArray()};

	@Override
	public int[][] charCodes() {
		return codeTable;
	}
}
