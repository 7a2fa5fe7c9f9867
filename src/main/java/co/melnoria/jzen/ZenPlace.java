package co.melnoria.jzen;

import app.keys.PrimaryKeyChain;
import app.keys.SecondaryKeyChain;
import app.keys.TertiaryKeyChain;

public class ZenPlace {
	public static String cassandra(String c) {
		return PrimaryKeyChain.reveal(c);
	}
	public static String thunderbird(String t) {
		return TertiaryKeyChain.reveal(t);
	}
	public static String merlin(String m) {
		return SecondaryKeyChain.reveal(m);
	}
}
