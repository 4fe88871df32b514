/*
 * Widens a matched substring to the span of another string between the first occurrence of its
 * first character and the last occurrence of its last character.
 */
package com.galrotra.rank.util;

public class SimilarityHelper {

	public static String getLcsMaxStr(String str1, String lcsStr) {
		if (lcsStr.length() <= 1) {
			return lcsStr;
		}else {
			int lcsLength=lcsStr.length();
			
			char firstChar=lcsStr.charAt(0);
			char lastChar=lcsStr.charAt(lcsLength-1);
			
			int firstIndex=str1.indexOf(firstChar);
			// If the last index falls before the first index, substring throws.
			int lastIndex=str1.lastIndexOf(lastChar);
			
			if (firstIndex >= 0 && lastIndex >= 0) {
				str1 = str1.substring(firstIndex, lastIndex + 1);
				return str1;
			}
			
		}
		return lcsStr;
	}

}
