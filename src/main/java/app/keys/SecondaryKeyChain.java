/*
 * Builds the secondary secret, which setKey uses as the Jasypt password, from four parts joined in
 * index order and decoded base-36.
 */
package app.keys;

import app.keys.secondary.SecondaryKeyOne;
import app.keys.secondary.SecondaryKeyTwo;
import app.keys.secondary.SecondaryKeyThree;
import app.keys.secondary.SecondaryKeyFour;

import app.crypto.TextCipher;

public final class SecondaryKeyChain {

	// parseRoot("16") = 4 parts
	private static Object[] chain = new Object[TextCipher.parseRoot("16")];

	static {
		chain[1] = new SecondaryKeyTwo();
		chain[0] = new SecondaryKeyOne();
		chain[2] = new SecondaryKeyThree();
		chain[3] = new SecondaryKeyFour();
	}

	// Key used as the password of the Jasypt encryptors
	public static String reveal(String salt) {
		StringBuilder sb = new StringBuilder();
		int i;
		
		// Four parts of sixteen characters give 64 base-36 digits, which decodeBase36 turns into
		// 16 bytes.
		for (i = 0; i < chain.length; i++) {
			Object obj = TextCipher.elementAt(chain, i);

			TextCipher.appendCharCodes(sb, obj);
		}

		return TextCipher.decodeBase36(sb.toString());
	}
}
