/*
 * Adds a weight to the preceding chain score when the checked MD5 is in the known MD5 set. The sum
 * is stored as the total score in the shared result.
 */
package com.galrotra.rank.score;

import com.galrotra.rank.raw.MD5RawMetaddata;

/**
*  通过MD5比对进行算法权重分配，叠加前置算法分数
*/
public class MD5CompareRankScore extends RankScoreDecorator {
	
	private MD5RawMetaddata md5RawMetadata;

	/**md5RawMetadata传入检测项MD5对应的集合以及待比对的MD5和权重；
	 *
	 * @param _md5RawMetadata
	 */
	public MD5CompareRankScore (MD5RawMetaddata _md5RawMetadata)
	{
		this.md5RawMetadata = _md5RawMetadata;
	}
	
	@Override
	public double calcScore() {
		
		//执行递归调用返回结果，包含前置算法的结果；
		if(this.md5RawMetadata.getMd5Set() != null && this.md5RawMetadata.getRmMd5() != null)
		{
			double calcScore = 0.0;
			if(this.md5RawMetadata.getMd5Set().contains(this.md5RawMetadata.getRmMd5()))
			{
				// A match adds the weight once. A miss adds 0 but still records the total.
				calcScore  += this.md5RawMetadata.getWeight();
			}
			double total_score = super.calcScore();
			total_score += calcScore;
			super.getRankScoreResult().setTotalScore(total_score);
			return total_score;
		}
		else
		{
			return super.calcScore();
		}
		
	}

}
