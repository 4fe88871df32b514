/*
 * Computes the Levenshtein distance with a full dynamic-programming table and turns it into a
 * similarity of 1 minus distance over the longer length. Each calculate call stores its distance
 * in editCount, so getEditCount reports the most recent call.
 */
package com.galrotra.rank.algorithm;

public class SimpleEditDistanceAlgorithm implements SimilarityDegreeAlgorithm {

	private int editCount;
	@Override
	public double calculate(String rmStr,String pmStr) {
		
		editCount = editDistanceCount(rmStr,pmStr);
		// A null or empty input gives -1, which is reported as similarity 0.
		if(editCount < 0) {
			return 0;
		}
		// For example, "kitten" and "sitting" are 3 edits apart and the longer length is 7, so 1 -
		// 3/7 ≈ 0.571.
		double similarity = 1.0 - (double) editCount / Math.max(rmStr.length(), pmStr.length());
		return similarity;
	}
	/**
	 * 
	* @Title: getEditCount
	* @Description: 获得上次计算的最小编辑距离
	 * @return
	 */
	public int getEditCount() {
		return editCount;
	}
	
	/**
	 * 
	* @Title: editDistanceCount
	* @Description: 计算最小编辑距离
	 * @param rmStr
	 * @param pmStr
	 * @return
	 */
	private int editDistanceCount(String rmStr,String pmStr) {
		
		if (rmStr == null || rmStr.isEmpty()) {
			return -1;
		}
		if (pmStr == null || pmStr.isEmpty()) {
			return -1;
		}

		int row = rmStr.length();
		int col = pmStr.length();
		int[][] matrix = new int[row + 1][col + 1];

		// Edge cells hold the cost of building a prefix from nothing, i.e. i inserts or deletes.
		for (int i = 0; i <= row; ++i) {
			matrix[i][0] = i;
		}
		for (int i = 0; i <= col; ++i) {
			matrix[0][i] = i;
		}

		for (int i = 1; i <= row; ++i) {
			for (int j = 1; j <= col; ++j) {
				int temp = 0;
				if (rmStr.charAt(i - 1) != pmStr.charAt(j - 1)) {
					temp = 1;
				}
				int edIns = matrix[i][j - 1] + 1; // 插入；
				int edDel = matrix[i - 1][j] + 1; // 删除；
				int edRep = matrix[i - 1][j - 1] + temp; // 替换；
				// Each cell is the cheapest of insert, delete, or replace (free when the
				// characters match).
				matrix[i][j] = Math.min(Math.min(edDel, edIns), edRep);
			}
		}
		// The bottom-right cell is the distance between the two full strings.
		return matrix[row][col];
	}

}
