/*
 * Combines an item's title, special and site scores into one total using a weight for each part.
 * The constructor sets the weights from the metadata. getDetailsScore chains three score
 * decorators and runs them from the outermost one. It then folds the three part scores of the
 * resulting RankScoreResult into a total and stores that total back on the same result.
 */
package com.galrotra.rank.strategy;

import com.galrotra.rank.model.RankScoreResult;
import com.galrotra.rank.raw.NormalRawMetadata;
import com.galrotra.rank.score.ContentRankScore;
import com.galrotra.rank.score.RankScoreDecorator;
import com.galrotra.rank.score.SiteRankScore;
import com.galrotra.rank.score.SpecialRankScore;

public class NormalRankScore implements RankScoreDetailsStrategy {
	
	/**
	 * Default weights. The constructor replaces each one only when the matching part of the
	 * metadata exists and has a non-null weight.
	 */
	double titleWeight=0.6;
	double specialWeight=1.0;
	double siteWeight=0.4;
	
	private NormalRawMetadata normalRawMetadata;

	
	public NormalRankScore(NormalRawMetadata _normalRawMetadata) {
		this.normalRawMetadata=_normalRawMetadata;
    	if(normalRawMetadata!=null){
    		if(normalRawMetadata.getTitleRawMetadata()!=null && normalRawMetadata.getTitleRawMetadata().getWeight()!=null){
    			titleWeight=normalRawMetadata.getTitleRawMetadata().getWeight();
    		}
    		if(normalRawMetadata.getSiteRawMetadata()!=null && normalRawMetadata.getSiteRawMetadata().getWeight()!=null){
    			siteWeight=normalRawMetadata.getSiteRawMetadata().getWeight();
    		}
    		if(normalRawMetadata.getSpecialRawMetadata()!=null && normalRawMetadata.getSpecialRawMetadata().getWeight()!=null){
    			specialWeight=normalRawMetadata.getSpecialRawMetadata().getWeight();
    		}
    	}
		
	}

	@Override
	public RankScoreResult getDetailsScore() {

    	RankScoreDecorator titleRankScore=null;
    	RankScoreDecorator specialRankScore = null;
    	RankScoreDecorator siteRankScore = null;
    	
    	titleRankScore = new ContentRankScore(normalRawMetadata.getTitleRawMetadata());
    	specialRankScore = new SpecialRankScore(normalRawMetadata.getSpecialRawMetadata());
    	siteRankScore = new SiteRankScore(normalRawMetadata.getSiteRawMetadata());
    	
    	// Title sits inside special, which sits inside site, so one calcScore call on the site
    	// decorator starts the whole chain.
    	specialRankScore.setDecorator(titleRankScore);
    	siteRankScore.setDecorator(specialRankScore);
    	siteRankScore.calcScore();
    	
    	RankScoreResult rankScoreResult=siteRankScore.getRankScoreResult();
    	
		// With the default weights, title 0.5, special 0 and site 0.5 give 0 + 0.2 + 0.3 = 0.5.
		double totalScore = rankScoreResult.getSpecialScore() * specialWeight
				+ rankScoreResult.getSiteScore() * siteWeight
				+ rankScoreResult.getTitleScore() * titleWeight;
		if (totalScore > 1.0) {
			totalScore = 1.0;
		}

		// This runs after the cap, so the total is never below the title score. For example, title
		// 0.9 with special and site at 0 gives 0.54, which is raised to 0.9.
		totalScore=Math.max(totalScore, rankScoreResult.getTitleScore());

		rankScoreResult.setTotalScore(totalScore);

		return rankScoreResult;
	}

	
}
