package com.galrotra.rank.score;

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
		
		double sup_score = super.calcScore();
		double score = 0;
		//先走递归，再处理本算法；
		if(rawMetadata == null) return  sup_score;            //默认 0.0

		if(this.rawMetadata != null && this.rawMetadata.getReleaseTime() != null)
		{
			
			return score + sup_score;
		}
		else return score + sup_score;     //默认 0.0
	}
	

}
