/*
 * Adds a release-recency score to the score of the wrapped chain. The month gap uses only the year
 * and month fields. The band score is multiplied by the weight when one is set.
 */
package com.galrotra.rank.score;

import java.util.Calendar;
import java.util.Date;

/**
*  发布时间算法，结合时效信息处理；
*/
public class ReleaseTimeRankScore extends RankScoreDecorator {

	private ReleaseTimeRawMetadata rawMetadata;
	
	/**
	 * 输入ReleaseTimeRawMetadata类的实例，
	 *  ReleaseTimeRawMetadata带注入权重；
	 */
	public ReleaseTimeRankScore(ReleaseTimeRawMetadata _rawMetadata) {
		this.rawMetadata = _rawMetadata;
	}
	
	@Override
	public double calcScore() {
		
		// The chain is scored first, so its score is returned even when this decorator has no
		// data.
		double sup_score = super.calcScore();
		double score = 0;
		//先走递归，再处理本算法；
		if(rawMetadata == null) return  sup_score;            //默认 0.0

		if(this.rawMetadata != null && this.rawMetadata.getReleaseTime() != null)
		{
			Calendar c1 = Calendar.getInstance();
			c1.setTime(this.rawMetadata.getReleaseTime());
			Calendar c2 = Calendar.getInstance();
			c2.setTime(new Date());
			//发布至今的月数（含年份）：1个月及以内 0.1，1-3个月 0.5，3个月以上 0.3
			int monthInterval = (c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR)) * 12
					+ c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);
			// Days are ignored, so a gap from Jan 31 to Feb 1 counts as 1. The same month also
			// becomes 1 and shares the 0.1 band. A future date gives a negative gap, which fits no
			// band and scores 0.
			monthInterval = monthInterval == 0 ? 1 : monthInterval;
			if (monthInterval == 1) {
				score = 0.1;
			} else if (monthInterval > 1 && monthInterval <= 3) {
				score = 0.5;
			} else if (monthInterval > 3) {
				score = 0.3;
			}
			if (this.rawMetadata.getWeight() != null) {
				// The weight scales only this decorator's part, not sup_score.
				score *= this.rawMetadata.getWeight();
			}
			return score + sup_score;
		}
		else return score + sup_score;     //默认 0.0
	}
	

}
