/*
 * Builds the primary secret by joining the codes of its four parts in index order and decoding
 * them with TextCipher.decodeBase36.
 */
package app.keys;

import app.crypto.TextCipher;
import app.keys.primary.PrimaryKeyOne;
import app.keys.primary.PrimaryKeyTwo;
import app.keys.primary.PrimaryKeyThree;

public final class PrimaryKeyChain {

	// parseRoot("16") = 4 parts
	private static Object[] chain = new Object[TextCipher.parseRoot("16")];

	static {
		// Slots are filled out of order, but reveal reads them by index, so TextCipher's codes
		// come first.
		chain[1] = new PrimaryKeyOne();
		chain[0] = new TextCipher();
		chain[2] = new PrimaryKeyTwo();
		chain[3] = new PrimaryKeyThree();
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
