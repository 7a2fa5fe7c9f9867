/*
 * Forwards each call to one chain's reveal: cassandra to the primary chain, thunderbird to the
 * tertiary chain and merlin to the secondary chain.
 */
package co.melnoria.jzen;

import app.keys.PrimaryKeyChain;
import app.keys.SecondaryKeyChain;
import app.keys.TertiaryKeyChain;

public class ZenPlace {
	public static String cassandra(String salt) {
		return PrimaryKeyChain.reveal(salt);
	}
	public static String thunderbird(String salt) {
		return TertiaryKeyChain.reveal(salt);
	}
	public static String merlin(String salt) {
		return SecondaryKeyChain.reveal(salt);
	}
}
