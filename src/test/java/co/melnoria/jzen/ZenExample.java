/*
 * Shows the ZenPower calls in the order a caller uses them: string and byte round trips under one
 * key, a token checked against two values, a property set that reads an ENC(...) value back as
 * plain text, and an HSQLDB file database created and then reopened in a temporary directory. The
 * database part depends on call order: the statement from pushYaYa2Ya runs on the first connection
 * before SHUTDOWN, and the reopen uses pushYaYa2 with the same arguments plus the same
 * pushPushYaYa salt.
 */
package co.melnoria.jzen;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Comparator;
import java.util.Properties;

/** What a caller writes: run with the README's example command. Prints results, never a secret. */
public class ZenExample {
	public static void main(String[] args) throws Exception {
		String key = "abcdef12";

		String cipher = ZenPower.goIn("hello, jzen", key);
		System.out.println("text encrypted: " + cipher);
		System.out.println("text decrypted: " + ZenPower.goOut(cipher, key));

		byte[] data = ZenPower.goIn("some bytes".getBytes(StandardCharsets.UTF_8), key);
		System.out.println("bytes decrypted: " + new String(ZenPower.goOut(data, key), StandardCharsets.UTF_8));

		String token = ZenPower.goIn("session-42", key);
		System.out.println("token valid for session-42: " + ZenPower.areYouThere("session-42", token, key));
		// The token was made from session-42, so this line is expected to print false.
		System.out.println("token valid for session-43: " + ZenPower.areYouThere("session-43", token, key));

		Properties config = ZenPower.yoda("user", "password");
		config.setProperty("db.secret", "ENC(" + ZenPower.goIn("from ENC()", key) + ")");
		System.out.println("ENC property reads: " + config.getProperty("db.secret"));

		Path dir = Files.createTempDirectory("jzen");
		String url = "jdbc:hsqldb:file:" + dir.resolve("db");
		Properties create = new Properties();
		String setPassword = ZenPower.pushYaYa2Ya(create, "env", false);
		ZenPower.pushPushYaYa(create, "salt");
		try (Connection c = DriverManager.getConnection(url, create); Statement s = c.createStatement()) {
			s.execute("CREATE TABLE note (text VARCHAR(40))");
			s.execute("INSERT INTO note VALUES ('written encrypted')");
			// Runs the statement pushYaYa2Ya returned, so after SHUTDOWN the files open with the
			// credentials pushYaYa2 writes for "env" and false.
			s.execute(setPassword);
			s.execute("SHUTDOWN");
		}
		System.out.println("database created, encrypted and re-passworded in " + dir);

		Properties reopen = new Properties();
		ZenPower.pushYaYa2(reopen, "env", false);
		ZenPower.pushPushYaYa(reopen, "salt");
		try (Connection c = DriverManager.getConnection(url, reopen); Statement s = c.createStatement()) {
			ResultSet rs = s.executeQuery("SELECT text FROM note");
			rs.next();
			System.out.println("database reopened, reads: " + rs.getString(1));
			s.execute("SHUTDOWN");
		}
		// Reverse order removes files before the directories that hold them, because File::delete
		// does nothing to a non-empty directory.
		Files.walk(dir).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
	}
}
