package co.melnoria.jzen;

import app.crypto.TextCipher;
import app.keys.SecondaryKeyChain;

import java.util.Properties;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.jasypt.properties.EncryptableProperties;

public class ZenPower {
	// Decrypt with a key taken from the key string
	public static String goOut(String ciphertext, String hexKey) {
		return TextCipher.decryptWithHexKey(ciphertext, hexKey);
	}

	// Decrypt bytes; the key is the first half of hexKey in reverse order
	public static byte[] goOut(byte[] ciphertext, String hexKey) {
		byte[] b = new byte[hexKey.length() / 2];
		int k = 0;
		// Same key derivation as TextCipher.decryptWithHexKey: the first half of hexKey, reversed.
		for (int i = b.length -1, j = b.length; i >= 0; i--) {
			String fb = hexKey.substring(i, j);
			b[k++] = fb.getBytes()[0];
			if (i == 0) {
				return TextCipher.decryptBytes(ciphertext, b);
			}
		}

		// Reached only when hexKey has fewer than two characters.
		return null;
	}

	// Encrypt; the key is the first half of hexKey
	public static String goIn(String plaintext, String hexKey) {
		byte[] b = new byte[hexKey.length() / 2];
		int k = 0;
		// substring(i, j) starts at char i, so b is the first half in order. For "abcdef", b holds
		// "abc".
		for (int i = 0, j = b.length; i < j; i++) {
			String fb = hexKey.substring(i, j);
			b[k++] = fb.getBytes()[0];
			if (i == j-1) {
				return TextCipher.encryptText(plaintext, b);
			}
		}
		// Returns null when hexKey is shorter than two characters.
		return null;
	}

	// Encrypt bytes; the key is the first half of hexKey
	public static byte[] goIn(byte[] plain, String hexKey) {
		byte[] b = new byte[hexKey.length() / 2];
		int k = 0;
		for (int i = 0, j = b.length; i < j; i++) {
			String fb = hexKey.substring(i, j);
			b[k++] = fb.getBytes()[0];
			if (i == j-1) {
				return TextCipher.encryptBytes(plain, b);
			}
		}
		return null;
	}

	// Checks whether token decrypts to the expected value
	public static boolean areYouThere(String expected, String token, String digest) {
		// Returns false on a null result from a short digest. A Jasypt decryption failure throws
		// instead of returning false.
		return expected.equals(TextCipher.decryptWithHexKey(token, digest));
	}

	// Properties whose encrypted values are decrypted transparently
	public static Properties yoda(String username, String password) {
		// Values written as ENC(...) are decrypted on read with this encryptor.
		StandardPBEStringEncryptor encryptor = new StandardPBEStringEncryptor();
		// Throws NullPointerException if username or password is null.
		encryptor.setPassword(SecondaryKeyChain.reveal(String.valueOf(password.getBytes()).concat(String.valueOf(username.getBytes()))));
		return new EncryptableProperties(encryptor);
	}

	// Sets the application database credentials
	public static void pushYaYa(Properties props, String salt) {
		props.put("user", "appuser");
		props.put("password", ZenPlace.thunderbird(salt));

		props.put("datasource.username", "appuser");
		// The datasource password is revealed from salt with its first "aop" replaced by "poa".
		props.put("datasource.password", ZenPlace.thunderbird(salt.replaceFirst("aop", "poa")));
	}

	// Sets the "sa" database credentials
	public static void pushYaYa2(Properties props, String env, boolean appendUser) {
		props.put("user", "sa");
		// Both password entries are built from the same env and flag.
		props.put("password", TextCipher.buildCredential(env, appendUser));

		props.put("datasource.username", "sa");
		props.put("datasource.password", TextCipher.buildCredential(env, appendUser));
	}

	// Sets the "sa" database credentials and returns the statement that changes the password
	public static String pushYaYa2Ya(Properties props, String env, boolean appendUser) {
		props.put("user", "sa");
		// The properties carry the "sa" credential, while the returned statement sets the tertiary
		// secret. Connect with these properties before running the statement.
		props.put("password", TextCipher.buildSaCredential(env, appendUser));

		props.put("datasource.username", "sa");
		props.put("datasource.password", TextCipher.buildSaCredential(env, appendUser));

		return "SET PASSWORD '".concat(ZenPlace.thunderbird(env)).concat("'");
	}

	// Sets the database file encryption settings
	public static void pushPushYaYa(Properties props, String salt) {
		// set crypt_key
		props.setProperty("crypt_key", ZenPlace.cassandra(salt));
		// The cipher type, key and LOB flag are set together as one group.
		props.setProperty("crypt_type", "blowfish");
		props.setProperty("crypt_lobs", "true");
	}
}
