/*
 * Lets a key part hand out its character codes as an int table.
 */
package app.keys;

public interface CharCodeSource {
	int[][] charCodes();
}
