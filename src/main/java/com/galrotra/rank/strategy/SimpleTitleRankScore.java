/*
 * Scores titles by turning both title arrays of the metadata into TitleN arrays and passing them
 * to TitleRankScore, without applying any weight.
 */
package com.galrotra.rank.strategy;

import com.galrotra.rank.model.TitleN;
import com.galrotra.rank.raw.TitleRawMetadata;
import com.galrotra.rank.score.TitleRankScore;
import com.galrotra.rank.util.CommonUtil;

public class SimpleTitleRankScore implements RankScoreStrategy {
	
	 private TitleRawMetadata rsParam;
	 
	 public SimpleTitleRankScore(TitleRawMetadata rsParam){
		 this.rsParam=rsParam;
	 }

	@Override
	public double getScore() {
		// Missing metadata scores 0. Null title arrays inside the metadata become empty arrays
		// during conversion.
		if (rsParam == null) {
			return 0;
		}
		TitleN[] pm_titleN = CommonUtil.strArrToTitleN(rsParam.getPmTitle());
		TitleN[] rm_titleN = CommonUtil.strArrToTitleN(rsParam.getRmTitle());
		return new TitleRankScore(pm_titleN, rm_titleN).calcScore();
	}

}
