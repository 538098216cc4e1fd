/*
 * Reads numbers from a text file, one per non-blank line, treating the first as a target sum and
 * the rest as keys. Every subset of the keys is tried in turn, and the first whose total matches
 * the target is written to output.txt; otherwise "No solution" is written. getResult reports
 * success through the static flag, which main reads afterwards.
 */
package test;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class testing {
	public static List<Double> list = new ArrayList<>();
	public static boolean flag;

	public static void main(String[] args) throws IOException {
		String path = args[0];
		double[] nums = readFile(path);
		if (nums == null) {
			return;
		}
		double sum = nums[0];
		// The file must hold at least the target; each remaining number becomes a key.
		double[] keys = new double[nums.length - 1];
		for (int i = 0; i < nums.length - 1; i++) {
			keys[i] = nums[i + 1];
		}
		List<Double> subset = getResult(keys, sum);
		File file = new File("output.txt");
		FileWriter out = new FileWriter(file);
		// flag is only meaningful after getResult, which resets it on entry.
		if (flag == true) {

			for (int i = 0; i < subset.size(); i++) {
				out.write(subset.get(i) + "\t");
				out.write("\r\n");
			}
			out.close();
		} else {
			out.write("No solution");
			out.close();
		}

	}

	static List<Double> getResult(double[] keys, double sum) {
		int length = keys.length;
		// For example, 3 keys give 8 masks, 0 to 7, and mask 5 (binary 101) selects keys[0] and
		// keys[2].
		int subsetCount = 1 << length;
		double result = 0;
		flag = false;
		List<Double> list = new ArrayList<>();

		// each bit pattern of i selects one subset of keys
		for (int i = 0; i < subsetCount; i++) {
			result = 0;
			list.clear();

			for (int j = 0; j < length; j++) {
				int tmp = 1 << j;

				if ((tmp & i) != 0) {
					result += keys[j];
					list.add(keys[j]);

				}
			}
			// A tolerance is used because sums of doubles rarely match exactly; mask 0 is the
			// empty subset, so a target of 0 matches at once.
			if (Math.abs(result - sum) < 1e-9) {
				flag = true;
				return list;
			}
		}

		// With no match, this is the last mask's subset (all keys), which main ignores because
		// flag stays false.
		return list;
	}

	public static double[] readFile(String path) {
		File file = new File(path);
		double[] nums = null;
		if (file.exists() && file.isFile()) {
			List<String> lists = new ArrayList<>();
			BufferedReader br;
			try {
				br = new BufferedReader(new FileReader(file));
				String line = null;
				while ((line = br.readLine()) != null) {
					if (!line.trim().isEmpty()) {
						lists.add(line);
					}
				}
				br.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// If reading fails partway, the lines collected so far are still parsed.
			nums = new double[lists.size()];
			for (int i = 0; i < lists.size(); i++) {
				String s = lists.get(i);
				nums[i] = Double.parseDouble(s);
			}
		} else
			System.out.println("no document");
		return nums;

	}

}
