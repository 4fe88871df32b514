/*
 * Command-line demo that scores one candidate title against one standard title and keyword. It
 * builds only the title metadata, leaving site and special metadata unset, then prints
 * NormalRankScore's breakdown.
 */
package com.galrotra.rank;

import com.galrotra.rank.model.RankScoreResult;
import com.galrotra.rank.raw.NormalRawMetadata;
import com.galrotra.rank.raw.TitleRawMetadata;
import com.galrotra.rank.strategy.NormalRankScore;

/**
 * 示例：参数依次为 标准名称、待检测名称、关键词，输出各项分数
 */
public class RankExample {

	/**
	 * Needs at least three arguments; with fewer, indexing args throws before any scoring happens.
	 */
	public static void main(String[] args) {
		NormalRawMetadata metadata = new NormalRawMetadata();
		metadata.setTitleRawMetadata(new TitleRawMetadata(
				new String[] { args[0] }, new String[] { args[1] }, new String[] { args[2] }));
		RankScoreResult result = new NormalRankScore(metadata).getDetailsScore();
		System.out.println("titleScore=" + result.getTitleScore());
		System.out.println("siteScore=" + result.getSiteScore());
		System.out.println("specialScore=" + result.getSpecialScore());
		System.out.println("totalScore=" + result.getTotalScore());
	}
}
