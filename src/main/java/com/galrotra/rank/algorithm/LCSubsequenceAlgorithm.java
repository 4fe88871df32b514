/*
 * Computes the longest common subsequence of two strings by filling a suffix dynamic-programming
 * table, then walks that table from the start to rebuild one such subsequence. matcher stores the
 * result in a field that both getters read, so the getters report only the latest call.
 */
package com.galrotra.rank.algorithm;

/**
 * 最长公共子序列算法：计算 srcStr 与 pmStr 的最长公共子序列，并保存上次的匹配结果
 */
public class LCSubsequenceAlgorithm implements SimilarityMatcherAlgorithm {

	private String matcherString = "";

	@Override
	public int matcher(String srcStr, String pmStr) {
		// Cleared first, so that null or empty input leaves the getters empty rather than holding
		// the previous match.
		matcherString = "";
		if (srcStr == null || pmStr == null || srcStr.isEmpty() || pmStr.isEmpty()) {
			return 0;
		}
		int row = srcStr.length();
		int col = pmStr.length();
		// matrix[i][j]：srcStr 从 i、pmStr 从 j 开始的最长公共子序列长度
		int[][] matrix = new int[row + 1][col + 1];
		// The table is filled backwards because each cell needs the cells below and to its right.
		// The extra last row and column stay 0 for empty suffixes.
		for (int i = row - 1; i >= 0; --i) {
			for (int j = col - 1; j >= 0; --j) {
				if (srcStr.charAt(i) == pmStr.charAt(j)) {
					matrix[i][j] = matrix[i + 1][j + 1] + 1;
				} else {
					matrix[i][j] = Math.max(matrix[i + 1][j], matrix[i][j + 1]);
				}
			}
		}
		// 回溯得到子序列
		StringBuilder buf = new StringBuilder();
		int i = 0, j = 0;
		while (i < row && j < col) {
			if (srcStr.charAt(i) == pmStr.charAt(j)) {
				buf.append(srcStr.charAt(i));
				i++;
				j++;
			} else if (matrix[i + 1][j] >= matrix[i][j + 1]) {
				i++;
			} else {
				j++;
			}
		}
		matcherString = buf.toString();
		return matcherString.length();
	}

	@Override
	public int getMatcherLength() {
		return matcherString.length();
	}

	@Override
	public String getMatcherString() {
		return matcherString;
	}
}
