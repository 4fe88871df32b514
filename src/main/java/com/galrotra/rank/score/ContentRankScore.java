/*
 * Computes a title score from raw title and keyword metadata and adds it to the score of the
 * preceding chain step. Both title lists become TitleN arrays and are scored against each other
 * and against the keywords. The two results are blended by fixed factors, and a capped
 * extra-keyword score is added. The sum is written as the title score into the result object
 * shared along the chain.
 */
package com.galrotra.rank.score;

import com.galrotra.rank.model.TitleN;
import com.galrotra.rank.raw.TitleRawMetadata;
import com.galrotra.rank.util.CommonUtil;

/**
*  根据名称计算相似度分数的“一级指标”算法。
*/
public class ContentRankScore extends RankScoreDecorator {

	private TitleRawMetadata rsParam;
	/**
	 * 计算时先计算前置算法分数，再把本算法结果写入result类。
	 * @param _rsParam
	 */
	public ContentRankScore (TitleRawMetadata _rsParam)
	{
		rsParam = _rsParam;
	}

	/**
	 * 计算本算法的分数；
	 * @return 本算法分数与前置算法分数之和
	 */
	@Override
	public double calcScore() {
		
		// Stays 0.0 when rsParam is null, so only the preceding score is returned and no title
		// score is recorded.
		double result = 0.0;
		//执行前置算法的计算，
		double supScore = super.calcScore();
		
		double titleScore = 0.0;
		double keywordTitleScore = 0.0;
		if (rsParam != null) {
			TitleN[] pm_titleN = CommonUtil.strArrToTitleN(rsParam.getPmTitle());
			TitleN[] rm_titleN = CommonUtil.strArrToTitleN(rsParam.getRmTitle());
			TitleRankScore titleRankScore = new TitleRankScore(pm_titleN,rm_titleN);

			titleScore = titleRankScore.calcScore();
			
			KeywordTitleRankScore keywordTitleRankScore = new KeywordTitleRankScore(pm_titleN,rsParam.getKeyworks());
			keywordTitleScore = keywordTitleRankScore.calcScore();

			// 关键词分数更高时取 关键词*0.6 与 名称*0.7 的较大值；未命中关键词时名称打9折；否则名称打7折。
			if(keywordTitleScore>titleScore) {
				titleScore = Math.max(keywordTitleScore * (0.6), titleScore*(0.7));
			}else if(keywordTitleScore == 0){
				titleScore = titleScore * 0.9;
			}else {
				titleScore = titleScore * (0.7);
			}
			
			//关键词打分，20%
			keywordTitleScore = keywordTitleScore *(0.2);	
			
			//其他关键词规则打分
			OtherKeywordsTitleRankScore otherKeywordsTitleRankScore = new OtherKeywordsTitleRankScore(pm_titleN);
			double otherScore = otherKeywordsTitleRankScore.calcScore();

			// Caps the extra-keyword part at 0.1 whatever the inner score returns.
			if (otherScore > 0.1) otherScore = 0.1;
			
		    result = titleScore + keywordTitleScore + otherScore;
		    super.getRankScoreResult().setTitleScore(result);
		}
		
		return result + supScore;
	}
	

}
