/*
 * JUnit 5 tests that fix the ZenPower contract as the calls show it: string and byte round trips,
 * a null result for an empty key, token matching, ENC(...) values read back as plain text, and an
 * encrypted HSQLDB database that survives a reopen but refuses a connection without the
 * pushPushYaYa step. They also fix the exact user and password values the credential helpers write
 * under both the plain and datasource. keys.
 */
package co.melnoria.jzen;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZenPowerTest {
	private static final String KEY = "abcdef12";

	@Test
	void textRoundTripAndEmptyKey() {
		String cipher = ZenPower.goIn("hello", KEY);
		assertNotEquals("hello", cipher);
		assertEquals("hello", ZenPower.goOut(cipher, KEY));
		// An empty key gives null in both directions instead of throwing.
		assertNull(ZenPower.goIn("hello", ""));
		assertNull(ZenPower.goOut(cipher, ""));
	}

	@Test
	void bytesRoundTrip() {
		byte[] plain = "some bytes".getBytes(StandardCharsets.UTF_8);
		byte[] cipher = ZenPower.goIn(plain, KEY);
		assertFalse(Arrays.equals(plain, cipher));
		assertArrayEquals(plain, ZenPower.goOut(cipher, KEY));
	}

	@Test
	void tokenMatchesOnlyItsValue() {
		String token = ZenPower.goIn("token-value", KEY);
		assertTrue(ZenPower.areYouThere("token-value", token, KEY));
		assertFalse(ZenPower.areYouThere("other-value", token, KEY));
		// An empty key makes the check fail even for the matching value.
		assertFalse(ZenPower.areYouThere("token-value", token, ""));
	}

	@Test
	void encryptablePropertiesDecryptEncValues() {
		Properties props = ZenPower.yoda("user", "password");
		props.setProperty("secret", "ENC(" + ZenPower.goIn("s3cret", KEY) + ")");
		props.setProperty("plain", "as is");
		// getProperty returns the decrypted text for an ENC(...) value and a value without that
		// wrapper unchanged.
		assertEquals("s3cret", props.getProperty("secret"));
		assertEquals("as is", props.getProperty("plain"));
	}

	@Test
	void encryptedDatabaseCreatesAndReopens(@TempDir Path dir) throws SQLException {
		String url = "jdbc:hsqldb:file:" + dir.resolve("db");
		Properties first = new Properties();
		String setPassword = ZenPower.pushYaYa2Ya(first, "env", false);
		ZenPower.pushPushYaYa(first, "salt");
		try (Connection c = DriverManager.getConnection(url, first); Statement s = c.createStatement()) {
			s.execute("CREATE TABLE t (v VARCHAR(20))");
			s.execute("INSERT INTO t VALUES ('kept')");
			s.execute(setPassword);
			s.execute("SHUTDOWN");
		}

		Properties again = new Properties();
		ZenPower.pushYaYa2(again, "env", false);
		// The clone is taken before pushPushYaYa, so plain holds only the pushYaYa2 credentials,
		// and the last assertion shows that these alone do not open the files.
		Properties plain = (Properties) again.clone();
		ZenPower.pushPushYaYa(again, "salt");
		try (Connection c = DriverManager.getConnection(url, again); Statement s = c.createStatement()) {
			ResultSet rs = s.executeQuery("SELECT v FROM t");
			assertTrue(rs.next());
			assertEquals("kept", rs.getString(1));
			s.execute("SHUTDOWN");
		}
		assertThrows(SQLException.class, () -> DriverManager.getConnection(url, plain).close());
	}

	@Test
	void credentialRules() {
		Properties app = new Properties();
		ZenPower.pushYaYa(app, "salt");
		assertEquals("appuser", app.get("user"));
		assertEquals("appuser", app.get("datasource.username"));
		// pushYaYa writes a fixed appuser name and a password built from the salt by
		// ZenPlace.thunderbird, copied under the datasource keys.
		assertEquals(ZenPlace.thunderbird("salt"), app.get("password"));
		assertEquals(ZenPlace.thunderbird("salt"), app.get("datasource.password"));

		Properties sa = new Properties();
		ZenPower.pushYaYa2(sa, "env", true);
		assertEquals("sa", sa.get("user"));
		// With true, the password joins the two ZenPlace values for "env" with one space.
		assertEquals(ZenPlace.cassandra("env") + " " + ZenPlace.thunderbird("env"), sa.get("password"));
		assertEquals(sa.get("password"), sa.get("datasource.password"));

		// pushYaYa2Ya overwrites the same keys, and the second part of the password becomes the
		// literal sa.
		ZenPower.pushYaYa2Ya(sa, "env", true);
		assertEquals(ZenPlace.cassandra("env") + " sa", sa.get("password"));
		assertEquals(sa.get("password"), sa.get("datasource.password"));
	}
}
