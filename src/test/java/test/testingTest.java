/*
 * Runs testing.main end to end: each case writes a temporary numbers file, passes its path, then
 * reads output.txt from the working directory. Expected results treat the first number as the
 * target and list the subset that adds up to it.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class testingTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Relative, so it lands in the working directory; removeOutput deletes it after each test.
	 */
	File output = new File("output.txt");

	String solve(String input) throws Exception {
		File file = folder.newFile("numbers.txt");
		Files.write(file.toPath(), input.getBytes("UTF-8"));
		testing.main(new String[] { file.getPath() });
		return new String(Files.readAllBytes(output.toPath()), "UTF-8");
	}

	@After
	public void removeOutput() {
		output.delete();
	}

	@Test
	public void writesSubsetThatAddsUpToTarget() throws Exception {
		// Target 7 from 4, 2, 5: only 2 + 5 fits.
		assertEquals("2.0\t\r\n5.0\t\r\n", solve("7\n4\n2\n5\n"));
	}

	@Test
	public void blankLinesAreSkipped() throws Exception {
		assertEquals("2.0\t\r\n5.0\t\r\n", solve("7\n4\n\n2\n5\n\n"));
	}

	@Test
	public void decimalSubsetAddsUpDespiteRounding() throws Exception {
		// In double arithmetic 0.1 + 0.2 is not exactly 0.3.
		assertEquals("0.1\t\r\n0.2\t\r\n", solve("0.3\n0.1\n0.2\n"));
	}

	@Test
	public void writesNoSolutionWhenNoSubsetAddsUp() throws Exception {
		assertEquals("No solution", solve("4\n5\n3\n"));
	}

	@Test
	public void missingFilePrintsNoDocumentAndWritesNothing() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			testing.main(new String[] { new File(folder.getRoot(), "none.txt").getPath() });
		} finally {
			// Restored in finally so a throwing main leaves stdout intact.
			System.setOut(stdout);
		}
		assertEquals("no document", printed.toString().trim());
		assertFalse(output.exists());
	}
}
