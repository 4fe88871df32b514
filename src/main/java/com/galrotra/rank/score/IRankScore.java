/*
 * Single-method contract shared by chained and standalone score producers.
 */
package com.galrotra.rank.score;

public interface IRankScore {
	/**
	 * 计算算法分数；
	 * 
	 * @return
	 */
	public double calcScore();
}
