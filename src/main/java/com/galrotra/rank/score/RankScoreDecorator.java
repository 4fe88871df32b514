/*
 * Base of a chain of score steps, where each step holds the step before it. By default calcScore
 * just returns that step's score. setDecorator links steps and makes them share one
 * RankScoreResult, so each step writes its own field into the same object.
 */
package com.galrotra.rank.score;

import com.galrotra.rank.model.RankScoreResult;

/**
*  装饰者父类，天然具有前置算法；
*
1.提供结果保存
2.提供前置算法：子类可以进行算法排列；
*
*/
public abstract class RankScoreDecorator implements IRankScore {
	
	
	/**
	 * 具备前置算法；
	 */
	protected RankScoreDecorator rankScore;
	
	/**算分结果类
	 *
	 *
	 */
	private RankScoreResult rankScoreResult;
	
	/**
	 * @param _rankScore
	 * 注入前置的算法链，构建逻辑线
	 */
	public void setDecorator(RankScoreDecorator _rankScore) {
		
			rankScore = _rankScore;
			//重点：如果向上游找到了result类，则直接引用过来！
			if(rankScore != null &&  _rankScore.rankScoreResult != null) 
			{
				rankScoreResult = _rankScore.rankScoreResult;
			}
			else
			{
				rankScoreResult = new RankScoreResult();
				if(rankScore != null) 
					rankScore.rankScoreResult = rankScoreResult;
			}
		
	};


	/**
	 * 获取保存当前各个分数结果的 result 类别；
	 * @return
	 *
	 */
	public RankScoreResult getRankScoreResult() {
		// Created on demand, so a step used without setDecorator still gets a result object.
		if(rankScoreResult == null) rankScoreResult = new RankScoreResult();
		return rankScoreResult;
	}


	/**
	 *设置 result 类别；
	 * @param _rankScoreResult
	 *
	 */
	public void setRankScoreResult(RankScoreResult _rankScoreResult) {
		this.rankScoreResult = _rankScoreResult;
	}

	
	/**
	 * 默认实现：存在前置算法时返回其分数，否则返回 0；
	 */
	@Override
	public double calcScore() {


		// The innermost step has no predecessor, so the chain's sum starts from 0.0.
		if(rankScore != null) return rankScore.calcScore();
		else return 0.0;
	}	
}
