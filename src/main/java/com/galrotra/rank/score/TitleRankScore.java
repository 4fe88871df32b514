/*
 * Scores how alike two lists of titles are. Each non-empty normalized title on one side is
 * compared with each on the other using an edit-distance similarity, and the highest value is
 * kept. If any pair satisfies containsN, the score becomes 1.0. The class is standalone rather
 * than a chain step.
 */
package com.galrotra.rank.score;

import com.galrotra.rank.algorithm.MinimumEditDistanceAlgorithm;
import com.galrotra.rank.model.TitleN;

/**
*  最基本的相似度算法，不考虑影片类型，无论q还是r，都直接进行实体比较
*/
public class TitleRankScore implements IRankScore {

	private TitleN[] pmTitleN;
	private TitleN[] rmTitleN;
	private boolean isSubStr=true;
	/**
	 * 是否使用最长子串作为双方匹配程度模型
	 */
	
	 
	public boolean isSubStr() {
		return isSubStr;
	}
	public void setSubStr(boolean isSubStr) {
		this.isSubStr = isSubStr;
	}
		/**
	 * @param pmTitle 传入q；
	 * @param rmTitle 传入t；
	 */
	public TitleRankScore(TitleN[] pmTitle,TitleN[] rmTitle)
	{
		this.pmTitleN   = pmTitle;
		this.rmTitleN   = rmTitle;
	
	}

	/**
	 * @param pmTitle 传入q；
	 * @param rmTitle 传入t；
	 * @param isMulLanguage 是否多语言；
	 */
	public TitleRankScore(TitleN[] pmTitle,TitleN[] rmTitle, boolean isMulLanguage)
	{
		this.pmTitleN   = pmTitle;
		this.rmTitleN   = rmTitle;
	}
	
	public TitleRankScore(TitleN pmTitle,TitleN rmTitle)
	{
		// Single titles are wrapped in one-element arrays, so calcScore handles both cases the
		// same way.
		this.pmTitleN = new TitleN[]{pmTitle};
		this.rmTitleN = new TitleN[]{rmTitle};
		
	}
	
	@Override
	public double calcScore() {
		double maxValue = 0.0;
		if(this.rmTitleN!=null&&this.pmTitleN!=null){
			
			MinimumEditDistanceAlgorithm ldAlgorithm=new MinimumEditDistanceAlgorithm();

			double similarityScore = 0.0;
			boolean iscontains = false;
			for(TitleN t_pmtitle : this.pmTitleN) {
				// Null entries and empty normalized titles are skipped. If every pair is skipped,
				// the method returns 0.0.
				if(t_pmtitle != null && !"".equals(t_pmtitle.normTitle)) {
					for(TitleN t_candtitle: this.rmTitleN) {
						if(t_candtitle != null && !"".equals(t_candtitle.normTitle)) {
							// The break leaves only the inner loop; the outer loop keeps going,
							// but the final result is forced to 1.0 anyway.
							if(t_pmtitle.containsN(t_candtitle)) {
								iscontains = true;
								break;
							}
							similarityScore = ldAlgorithm.calculate(t_pmtitle.normTitle, t_candtitle.normTitle);
							// For example, similarities of 0.4 and 0.7 across pairs leave 0.7.
							maxValue = Math.max(maxValue, similarityScore);
						}
					}
				}
			}

			if(iscontains) { maxValue = 1.0; }
			return maxValue;
		}
		else return 0.0;
	}
}
