/*
 * Scores an item on its title alone: it takes the content score from the title metadata and
 * multiplies it by a weight. The weight defaults to 1.0 and is replaced by the metadata's own
 * weight when one is set.
 */
package com.galrotra.rank.strategy;

import com.galrotra.rank.raw.TitleRawMetadata;
import com.galrotra.rank.score.ContentRankScore;
import com.galrotra.rank.score.RankScoreDecorator;

public class OnlyTitleRankScore implements RankScoreStrategy {
	
	 double weight=1.0;
	 private TitleRawMetadata rsParam;
	 
	 public OnlyTitleRankScore(TitleRawMetadata rsParam){
		 this.rsParam=rsParam;
		 if(this.rsParam!=null && this.rsParam.getWeight()!=null){
			 weight=this.rsParam.getWeight();
		 }
	 }

	@Override
	public double getScore() {

		double calcScore = 0.0;
		RankScoreDecorator rankScore = new ContentRankScore(rsParam);
		calcScore = rankScore.calcScore();

		// For example, a content score of 0.8 with weight 0.5 returns 0.4.
		return calcScore*weight;
	}
	
	
	/**
	 * Builds sample title metadata from three string arrays and computes a score that is neither
	 * printed nor kept.
	 */
	public static void main(String[] args) {
		
		TitleRawMetadata t_rm=new TitleRawMetadata(
				new String[]{"\u519b\u5e08\u8054\u76df"},
				new String[]{"/\u96ea\u67ab\u56fd\u5267\u2606\u540c\u6b65\u66f4\u65b0\u4e2d/\u519b\u5e2b\u8054\u76df.2017/\u519b\u5e2b\u8054\u76df.2017.\u56fd\u5267\u66f4\u65b0\uff0822\uff09_BT\uff08\u79bb\u7ebf\u79d2\u4e0b\uff09_11.720P.torrent"},
				new String[]{"\u519b\u5e08\u8054\u76df"}
				);
		
		OnlyTitleRankScore ontite=new OnlyTitleRankScore(t_rm);
		ontite.getScore();
	}

}
