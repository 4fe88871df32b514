/*
 * Scores two strings with the edit-distance scorer, and can blend in scores of their toQuanPin and
 * strToWubi conversions. calculate builds a fresh scorer on each call and passes isSubStr to it as
 * the filter flag.
 */
package com.galrotra.rank.algorithm;

import com.galrotra.rank.util.PinYinStringUtil;

public class EditDistanceSimilarityToLanguage implements SimilarityDegreeAlgorithm {
	
	SimilarityDegreeAlgorithm algoritm = null;
	boolean isSubStr = false;
	boolean isMulLang = false;
	public EditDistanceSimilarityToLanguage() {
		
	}
	public EditDistanceSimilarityToLanguage(boolean isSubStr,boolean isMulLang) {
		this.isSubStr = isSubStr;
		this.isMulLang = isMulLang;
	}
	@Override
	public double calculate(String str1, String str2)  {
		algoritm = new OptimizeEditDistanceAlgorithm(isSubStr);
		double calculate = algoritm.calculate(str1, str2);
		if(isMulLang) {
			String str1Pin = PinYinStringUtil.toQuanPin(str1);
			String str1Wu = PinYinStringUtil.strToWubi(str1);
			
			String str2Pin = PinYinStringUtil.toQuanPin(str2);
			String str2Wu = PinYinStringUtil.strToWubi(str2);
			
			double calculateWu = algoritm.calculate(str1Wu, str2Wu);
			double calculatePin = algoritm.calculate(str1Pin, str2Pin);
			// The direct score weighs 0.6 and the better of the two converted scores weighs 0.4:
			// direct 0.5, wubi 0.8 and pin 0.6 give 0.3 + 0.32 = 0.62.
			return 0.6* calculate + Math.max(calculateWu,calculatePin)*0.4;
		}
		return calculate;
	}
	
}
