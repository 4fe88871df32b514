/*
 * Scores how alike two strings are by pairing the common match found by LCSubsequenceAlgorithm
 * with an edit-distance score from OptimizeEditDistanceAlgorithm. calculate hands off to
 * getSimilarityScore, which scores the strings themselves first through ldCalcScore. Only when
 * that score is below 0.3 does it also score the pinyin and wubi forms of both strings and blend
 * the better of the two into the result.
 */
package com.galrotra.rank.algorithm;

import com.galrotra.rank.util.PinYinStringUtil;
import com.galrotra.rank.util.SimilarityHelper;

public class MinimumEditDistanceAlgorithm implements SimilarityDegreeAlgorithm {

	@Override
	public double calculate(String str1, String str2) {
		return getSimilarityScore(str1, str2);
	}

	/**
	 * 计算简单编辑距离相似度
	 * 
	 * @param title
	 * @param workName
	 * @param isMinimum
	 * @return
	 */
	double ldCalcScore(String title, String workName, boolean isMinimum) {
		String str1 = title;
		String str2 = workName;
		LCSubsequenceAlgorithm lcsAlgorithm = new LCSubsequenceAlgorithm();
		lcsAlgorithm.matcher(str2, str1);
		String lcsStr = lcsAlgorithm.getMatcherString();
		// With no common match, the score is 0 and the edit-distance step is skipped.
		if (lcsStr == null || lcsStr.equals("")) {
			return 0;
		}
		
		double maxScore = 0;
		if (isMinimum) {
			// A match that holds all of workName sets a floor of 0.8, whatever the edit distance
			// gives.
			if (lcsStr.contains(workName)) {
				maxScore = 0.8;
			}
			str1 = SimilarityHelper.getLcsMaxStr(title, lcsStr);
			// If the text taken from the match is shorter than workName, the full title is
			// compared instead.
			if (str1.length() < workName.length()) {
				str1 = title;
			}
		}
		OptimizeEditDistanceAlgorithm ldAlgorithm = new OptimizeEditDistanceAlgorithm(false);
		maxScore = Math.max(maxScore, ldAlgorithm.calculate(workName, str1));
		return maxScore;
	}

	/**
	 * 计算相似度
	 * 
	 * @param title
	 * @param workName
	 * @return
	 */
	double getSimilarityScore(String title, String workName) {
		String str1 = title;
		String str2 = workName;
		double calculate = ldCalcScore(str1, str2, true);
		if (calculate < 0.3) {
			try {
				//尝试获得像似度（最小编辑和LCS）最大的 拼音或五笔
				String str1Pin = PinYinStringUtil.toQuanPin(str1);
				String str1Wu = PinYinStringUtil.strToWubi(str1);

				String str2Pin = PinYinStringUtil.toQuanPin(str2);
				String str2Wu = PinYinStringUtil.strToWubi(str2);

				double pinyinScore = ldCalcScore(str1Pin, str2Pin, false);
				double wubiScore = ldCalcScore(str1Wu, str2Wu, false);
				
				// For example, 0.2 on the strings and 0.9 as the best transcription score give
				// 0.12 + 0.36 = 0.48, which beats 0.2.
				double otherScore = 0.6 * calculate + Math.max(wubiScore, pinyinScore) * 0.4;
				//返回 中文对比 和 拼音和五笔对比 最大的相似度
				return Math.max(otherScore, calculate);
			} catch (Exception e) {
				// If converting to pinyin or wubi throws, the score on the strings alone is kept.
				return calculate;
			}
		}
		return calculate;
	}
	
	
	
	
}
