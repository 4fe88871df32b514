/*
 * Contract for strategies that return the full score breakdown as a RankScoreResult.
 */
package com.galrotra.rank.strategy;

import com.galrotra.rank.model.RankScoreResult;

public interface RankScoreDetailsStrategy {
	
	
	public RankScoreResult getDetailsScore();

}
