/*
 * Contract for strategies that reduce an item to a single numeric score.
 */
package com.galrotra.rank.strategy;

public interface RankScoreStrategy {
	
	
	public double getScore();

}
