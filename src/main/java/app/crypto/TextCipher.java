/*
 * Collects the shared helpers behind the three key chains and the Jasypt calls. Each chain passes
 * its four CharCodeSource parts through elementAt and appendCharCodes in index order, then
 * decodeBase36 turns the 64 collected characters into a secret. A TextCipher instance is itself
 * the first part of PrimaryKeyChain. Every encrypt or decrypt call builds a fresh Jasypt encryptor
 * whose password setKey takes from SecondaryKeyChain.reveal.
 */
package app.crypto;

import app.keys.CharCodeSource;
import app.keys.SecondaryKeyChain;

import co.melnoria.jzen.ZenPlace;

import org.jasypt.util.binary.BasicBinaryEncryptor;
import org.jasypt.util.text.BasicTextEncryptor;

public class TextCipher implements CharCodeSource {
	/**
	 * One row of sixteen character codes; as chain[0] of PrimaryKeyChain it forms the first
	 * quarter of the string that chain decodes.
	 */
	private int[][] charCodeTable = {"1p481r2u1b7c265s".chars().toArray()};

	// --- String crypto (Jasypt) ---
	public static String encryptText(String plaintext, byte[] keyBytes) {
		BasicTextEncryptor encryptor = new BasicTextEncryptor();
		setKey(encryptor, keyBytes);
		return encryptor.encrypt(plaintext);
	}

	// --- Binary crypto (Jasypt) ---
	public static byte[] encryptBytes(byte[] data, byte[] keyBytes) {
		BasicBinaryEncryptor encryptor = new BasicBinaryEncryptor();
		setKey(encryptor, keyBytes);
		return encryptor.encrypt(data);
	}

	public static byte[] decryptBytes(byte[] cipherData, byte[] keyBytes) {
		BasicBinaryEncryptor encryptor = new BasicBinaryEncryptor();
		setKey(encryptor, keyBytes);
		return encryptor.decrypt(cipherData);
	}

	private static void setKey(BasicTextEncryptor encryptor, byte[] raw) {
		encryptor.setPassword(SecondaryKeyChain.reveal(String.valueOf(raw)));
	}

	private static void setKey(BasicBinaryEncryptor encryptor, byte[] raw) {
		encryptor.setPassword(SecondaryKeyChain.reveal(String.valueOf(raw)));
	}

	// Integer square root of a hexadecimal number
	public static int parseRoot(String input) {
		// The radix is 0x04 << 0x02 = 16 and the cast truncates, so "16" (decimal 22, root 4.69)
		// gives 4.
		return (int) Math.sqrt(Integer.parseInt(input, 0x04 << 0x02));
	}

	// The index arithmetic leaves the index unchanged
	public static Object elementAt(Object[] arr, int index) {
		return arr[(int) ((index - 1 + 1) * Math.pow(100, 0))];
	}

	public static void appendCharCodes(StringBuilder sb, Object src) {
		// Throws ClassCastException when src is not a CharCodeSource, and only row 0 of its table
		// is read.
		int[][] codes = ((CharCodeSource) src).charCodes();
		for (int i = 0; i < codes[0].length; i++) {
			sb.append((char) codes[0][i]);
		}
	}

	@Override
	public int[][] charCodes() {
		return charCodeTable;
	}

	/** Decrypt: the key is the first half of keyHex in reverse order, one byte per char. */
	public static String decryptWithHexKey(String ciphertext, String keyHex) {
		byte[] b = new byte[keyHex.length() / 2];
		int k = 0;
		// j stays at the half length, so fb always starts with keyHex.charAt(i) and b gets the
		// first half reversed: "abcd" gives b = "ba". Decryption runs on the last pass, when i is
		// 0.
		for (int i = b.length -1, j = b.length; i >= 0; i--) {
			String fb = keyHex.substring(i, j);
			b[k++] = fb.getBytes()[0];
			if (i == 0) {
				BasicTextEncryptor encryptor = new BasicTextEncryptor();
				setKey(encryptor, b);
				return encryptor.decrypt(ciphertext);
            }
        }

        // Reached only when keyHex has fewer than two characters, so b is empty and the loop never
        // runs.
        return null;
    }

	public static String decodeBase36(String input) {
		// Every four base-36 digits encode one byte
		byte[] bytes = new byte[input.length() / 2];
		int k = 0;
		for (int i = 0; i < input.length(); i += parseRoot("10")) { // parseRoot("10") = 4
			String fb = input.substring(i, i + 4);
			int code = Integer.parseInt(fb, 36);
			// parseRoot gives 255 for "FE01" and 356 for "1EF10", so each byte is (code / 255 +
			// code % 255 - 356) / 2.
			bytes[k++] = (byte) ((code / parseRoot("FE01") + code % parseRoot("FE01") - parseRoot("1EF10")) / 2);
		}
		// The buffer holds half the input length but only k bytes are filled, one per four
		// characters; a length not divisible by four makes substring throw.
		return new String(bytes, 0x00, k);
	}

	/** Returns the tertiary secret, prefixed by the primary secret and a space when includeUser is set. */
	public static String buildCredential(String baseCredKey, boolean includeUser) {
		if (includeUser) {
			return ZenPlace.cassandra(baseCredKey).concat(" ").concat(ZenPlace.thunderbird(baseCredKey));
		}
		return ZenPlace.thunderbird(baseCredKey);
	}

	/**
	 * Returns "sa", or the primary secret, a space and "sa" when includeUser is set.
	 */
	public static String buildSaCredential(String baseCredKey, boolean includeUser) {
		if (includeUser) {
			return ZenPlace.cassandra(baseCredKey).concat(" ").concat("sa");
		}
		return "sa";
	}
}
