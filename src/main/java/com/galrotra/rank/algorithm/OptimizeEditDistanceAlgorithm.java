/*
 * Scores how similar two strings are by edit distance. Without the filter, it returns the simple
 * edit-distance result. With the filter, it finds a longest common subsequence, trims the longer
 * string through SimilarityHelper, and combines the subsequence score, edit count and
 * shared-prefix length into one ratio.
 */
package com.galrotra.rank.algorithm;

import com.galrotra.rank.util.SimilarityHelper;

public class OptimizeEditDistanceAlgorithm implements SimilarityDegreeAlgorithm {

	private SimpleEditDistanceAlgorithm ldAlgorithm;
	private SimilarityMatcherAlgorithm lcsSubstrAlgorithm;
	private SimilarityMatcherAlgorithm lcsSequenceAlgorithm; // 计算最长公共子序列
	private boolean isFilterInValid = false;


	public OptimizeEditDistanceAlgorithm() {
		ldAlgorithm = new SimpleEditDistanceAlgorithm();
		lcsSubstrAlgorithm = new LCSubsequenceAlgorithm();
		lcsSequenceAlgorithm = new LCSubsequenceAlgorithm();
	}
	
	public OptimizeEditDistanceAlgorithm(boolean isFilterInValid) {
		this.isFilterInValid = isFilterInValid;
		ldAlgorithm = new SimpleEditDistanceAlgorithm();
		lcsSubstrAlgorithm = new LCSubsequenceAlgorithm();
		lcsSequenceAlgorithm = new LCSubsequenceAlgorithm();
	}

	@Override
	public double calculate(String str1, String str2)  {
		
		// Null or empty input on either side scores 0.
		if (str1 == null || str2 == null || str1.isEmpty() || str2.isEmpty()) {
			return 0;
		}
		if(!isFilterInValid) {
			return ldAlgorithm.calculate(str1, str2);
		}
		
		//过滤无效字符
		double lcs = lcsSequenceAlgorithm.matcher(str1, str2);
		// Reads what the matcher call above found, so that call must come first.
		String lcsStr = lcsSequenceAlgorithm.getMatcherString();
		/*
		 * 对待比较字符串长度进行截取
		 */
		if(isFilterInValid && lcsStr.length()>0) {
			if(str1.length() > str2.length()) {
				str1 = SimilarityHelper.getLcsMaxStr(str1, lcsStr);
			}else {
				str2 = SimilarityHelper.getLcsMaxStr(str2, lcsStr);
			}
		}
		
		//最小编辑距离
		ldAlgorithm.calculate(str1, str2);
		// Reads the count left by the calculate call above, whose return value is discarded.
		double ld = ldAlgorithm.getEditCount();
		
		//计算头部重复部分
		double head = getHead(str1, str2);
		// head counts the leading characters that match; for example, lcs 3, ld 1, head 2 and str1
		// length 4 give 3 / (1 + 3 + 0.5) ≈ 0.667.
		double score = lcs / (ld + lcs +  (str1.length() -head)/str1.length()) ;
	
		return score;
	}
	
	//求头部重复
	private int getHead(String s1,String s2) {
		
		int minLen = Math.min(s1.length(), s2.length());
		if(minLen == 0) {
			return 0;
		}
		for(int i=0;i<minLen;i++) {
			if(s1.charAt(i) != s2.charAt(i)) {
				return i;
			}
		}
		return minLen;
	}

	public static void main(String[] args) {
		OptimizeEditDistanceAlgorithm ld = new OptimizeEditDistanceAlgorithm(true);
		ld.calculate("/自己的帖子/军师/军S联盟.2017HD1080P同步网络_军S联盟.1080P.无水印.1-20-菜牙网_EP01.mp4", "军师联盟");
	}

}
