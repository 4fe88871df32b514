/*
 * Scores a set of keywords against a set of titles. The constructor turns each non-empty keyword
 * into a KeywordPat. calcScore skips ignored keywords and returns 1.0 as soon as any title
 * contains a keyword's normalized form. Otherwise it returns the highest minimum-edit-distance
 * similarity between any remaining keyword and any title's normalized text, or 0.0 when no keyword
 * is usable.
 */
package com.galrotra.rank.score;

import com.galrotra.rank.algorithm.MinimumEditDistanceAlgorithm;
import com.galrotra.rank.algorithm.SimilarityAlgorithmContext;
import com.galrotra.rank.model.TitleN;
import com.galrotra.rank.util.ParsedTitle;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class KeywordTitleRankScore implements IRankScore {

	
	private TitleN[] pmTitleN;
	private KeywordPat[] kwPats;
	/**
	 * calcScore skips any keyword whose normalized form equals an entry here, ignoring case. The
	 * constructor adds only GET.
	 */
	List<String> ignoreKeyList = new ArrayList<>();
	
	
	public KeywordTitleRankScore(TitleN[] pmTitleN, String[] keyworks) {
		//忽略的关键词
		ignoreKeyList.add("GET");
		
		this.pmTitleN = pmTitleN;
		if (keyworks == null) {
			this.kwPats = new KeywordPat[0];
		} else {
			int numKw = keyworks.length;
			this.kwPats = new KeywordPat[numKw];
			for (int i=0; i<numKw; ++i) {
				// A null or empty keyword leaves its slot null, so the array keeps the input's
				// length and calcScore must skip nulls.
				if (keyworks[i] == null || keyworks[i].isEmpty()) continue;
				kwPats[i] = new KeywordPat(keyworks[i]);
			}
		}
	}
	
	@Override
	public double calcScore() {
		
		KeywordPat[] kwPats = this.kwPats;
		TitleN[] pmTitles = this.pmTitleN;
		
		// ==== 计算关键词的匹配分数；
		double maxScore = 0.0;
		SimilarityAlgorithmContext similarityAlgorithmContext = new SimilarityAlgorithmContext(new MinimumEditDistanceAlgorithm());

		for (KeywordPat candKwPat : kwPats) {
			if (candKwPat == null) continue;
			
			boolean isIgnore = false;
			for(String ignoreKey : ignoreKeyList) {
				// An empty normalized form is skipped too; it is tested inside this loop, so it
				// takes effect only while the list is non-empty.
				if(candKwPat.getNormTitle().length() == 0 || candKwPat.getNormTitle().equalsIgnoreCase(ignoreKey)) {
					isIgnore = true;
					break;
				}
			}
			
			if(isIgnore) {
				continue;
			}
			
			double patScore = 0.0;
			//遍历所有的title，看是否包含关键词；
			boolean containsKeyWord = false;
			for (TitleN pmTitleN:pmTitles) {
				//判断是否包含关键词；
				if(pmTitleN.containsStr(candKwPat.getNormTitle())) {
					containsKeyWord = true;
				} else {
					//否则计算相似度
					double matcher = similarityAlgorithmContext.getResult(pmTitleN.normTitle, candKwPat.getNormTitle());
					patScore=Math.max(patScore, matcher);
				}
			}
			
			
			// This runs after all titles for this keyword are checked. With keywords A then B, a
			// title containing A returns 1.0 and B is never scored.
			if(containsKeyWord) return 1.0;
			maxScore = Math.max(maxScore, patScore);
		}
		return maxScore;
	}

	private static double getLenScore(int len) {
		return ((double)len) / (len + 2);
	}
	
	/**
	 * Holds the normalized text, the match pattern and a flag set when the longest segment's GBK
	 * length is at most 1. calcScore reads only the normalized text.
	 */
	class KeywordPat {
		final String normTitle;
		final Pattern matchPat;
		final boolean isVague;
		public KeywordPat(ParsedTitle pt) {
			this.normTitle = pt.toNormTitle(true);
			ParsedTitle.TitlePatInfo tpInfo = pt.toTitlePatInfo(true, true);
			this.matchPat = tpInfo.matchPat;
			this.isVague = tpInfo.maxSegGbkLen <= 1;
		}
		public KeywordPat(String keyworkd) {
			ParsedTitle pt = ParsedTitle.importFromString(keyworkd);
			this.normTitle = pt.toNormTitle(true);
			ParsedTitle.TitlePatInfo tpInfo = pt.toTitlePatInfo(true, true);
			this.matchPat = tpInfo.matchPat;
			this.isVague = tpInfo.maxSegGbkLen <= 1;
		}
		public String getNormTitle() {
			return normTitle;
		}
		
	}
	
}
