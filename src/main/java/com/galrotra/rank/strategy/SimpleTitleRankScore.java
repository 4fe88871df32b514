package com.galrotra.rank.strategy;

import com.galrotra.rank.raw.TitleRawMetadata;

public class SimpleTitleRankScore implements RankScoreStrategy {
	
	 private TitleRawMetadata rsParam;
	 
	 public SimpleTitleRankScore(TitleRawMetadata rsParam){
		 this.rsParam=rsParam;
	 }

	@Override
	public double getScore() {
		return 0;
	}

}
