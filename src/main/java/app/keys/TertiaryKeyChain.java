/*
 * Builds the tertiary secret used by ZenPlace.thunderbird from four parts joined in index order
 * and decoded base-36.
 */
package app.keys;

import app.keys.tertiary.TertiaryKeyOne;
import app.keys.tertiary.TertiaryKeyTwo;
import app.keys.tertiary.TertiaryKeyThree;
import app.keys.tertiary.TertiaryKeyFour;

import app.crypto.TextCipher;

public final class TertiaryKeyChain {

	// parseRoot("16") = 4 parts
	private static Object[] chain = new Object[TextCipher.parseRoot("16")];

	static {
		// Assignment order does not matter, since reveal reads slot 0 first, which holds
		// TertiaryKeyOne.
		chain[1] = new TertiaryKeyTwo();
		chain[0] = new TertiaryKeyOne();
		chain[2] = new TertiaryKeyThree();
		chain[3] = new TertiaryKeyFour();
	}

	public static String reveal(String salt) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < chain.length; i++) {
			Object obj = TextCipher.elementAt(chain, i);
			TextCipher.appendCharCodes(sb, obj);
		}

		return TextCipher.decodeBase36(sb.toString());
	}
}
