/*
 * Combines a site's total infringer count and its average PR value, each weighted by half, into a
 * site score. It records that score on the shared result object and returns it added to the
 * wrapped chain's score.
 */
package com.galrotra.rank.score;

import com.galrotra.rank.raw.SiteRawMetadata;

import java.util.Calendar;
import java.util.Date;

/**
*  通过站点信息判断站点（渠道）是否侵权的算法；
*/ 
public class SiteRankScore extends RankScoreDecorator{

	/**
	 * When this is null, calcScore returns only the chain's score and records no site score.
	 */
	private SiteRawMetadata siteRawMetadata;
	
	/**
	 * @param _siteRawMetadata
	 */
	
	public SiteRankScore(SiteRawMetadata _siteRawMetadata) {
		this.siteRawMetadata = _siteRawMetadata;
	}
	
	/**
	* @Title: getLastInfringmentTimeIntervalScore
	* @Description: 1个月及以内 0.1
    * 1-3个月 0.5
    * 3个月以上 0.3
	* @return
	* @return double
	*/
	private double getLastInfringmentTimeIntervalScore(){
		
		double score = 0;
		
		int monthInterval=0;
		if(siteRawMetadata.getLastInfringementTime()==null){
			return score;
		}
			
		Calendar c1 = Calendar.getInstance();
		c1.setTime(this.siteRawMetadata.getLastInfringementTime());
		
		Calendar c2 = Calendar.getInstance();
		c2.setTime(new Date());
		
		monthInterval = c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);
		
		monthInterval = monthInterval == 0 ? 1:monthInterval;
		
		//时间效值0-1.0
		if (monthInterval == 1) {
			score = 0.1;	
		}
		else if (monthInterval>1 && monthInterval<=3) {
			score = 0.5;
		}
		else if (monthInterval>3) {
			score = 0.3;
		}
		
		return score;
		
	}
	
	/**
	* @Title: getInfringerCountScore
	* @Description: 总侵权数 300及以下0.2；300以上1.0；为空或0时0；
	* @return
	* @return double
	*/
	private double getInfringerCountScore(){
		
		double score = 0;
		
		if (siteRawMetadata.getTotalInfringerCount() == null || siteRawMetadata.getTotalInfringerCount() == 0) {
			return score;
		}
		
		// The boundary case 300 still falls in the 0.2 band.
		if (siteRawMetadata.getTotalInfringerCount() <= 300 ) {
			score = 0.2;
		} else  {
			score = 1;
		}
		
		return score;
	}
	
	
	/**
	* @Title: getPrValueScore
	* @Description: 无PR值,得分0；
	* pr>=7,得分1.0
	* 4 <= PR < 7,得分0.5
	* pr<4,得分0.3 
	* @return
	* @return double
	*/
	private double getPrValueScore(){
		
		double score = 0;
		// Zero is treated as no PR value. Any other value below 4, negatives included, falls in
		// the 0.3 band.
		if (siteRawMetadata.getPrAverageValue() == 0) {
			return score;
		}
			
		if ( siteRawMetadata.getPrAverageValue() >= 7) {
			score = 1;
		} else if (siteRawMetadata.getPrAverageValue()>=4 && siteRawMetadata.getPrAverageValue()<7){
			score = 0.5;
		} else if ( siteRawMetadata.getPrAverageValue() <4) {
			score = 0.3;
		}
		return score;
		
	}
	
	@Override
	public double calcScore() {
		// The chain is scored first, so its score is part of the result on every path.
		double sup_score = super.calcScore();
		double score = 0;
		if(siteRawMetadata == null) {
			return score + sup_score;
		}
		// For example, 500 infringers and a PR of 5 give 1.0*0.5 + 0.5*0.5 = 0.75, so this part
		// tops out at 1.0.
		score += getInfringerCountScore()*0.5;

		score += getPrValueScore() * 0.5;

		// Only this decorator's part is recorded here, before the chain's score is added.
		super.getRankScoreResult().setSiteScore(score);
		
		return score + sup_score;
	}
	
}
