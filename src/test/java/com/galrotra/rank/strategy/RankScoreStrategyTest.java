/*
 * Runs the full strategies on small metadata sets: NormalRankScore weights title and site scores,
 * and a set URL flag in the special metadata lifts the total to 1.0. The title-only strategies are
 * checked on traditional, partial and null input.
 */
package com.galrotra.rank.strategy;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.galrotra.rank.model.RankScoreResult;
import com.galrotra.rank.raw.NormalRawMetadata;
import com.galrotra.rank.raw.SiteRawMetadata;
import com.galrotra.rank.raw.SpecialRawMetadata;
import com.galrotra.rank.raw.TitleRawMetadata;

public class RankScoreStrategyTest {

	private static final String[] WORK = { "\u519b\u5e08\u8054\u76df" };

	@Test
	public void normalRankScoreCombinesTitleSpecialAndSite() {
		NormalRawMetadata metadata = new NormalRawMetadata();
		metadata.setTitleRawMetadata(new TitleRawMetadata(WORK, new String[] { "军师联" }, null));
		SiteRawMetadata site = new SiteRawMetadata();
		site.setTotalInfringerCount(500L);
		site.setPrAverageValue(5);
		metadata.setSiteRawMetadata(site);
		SpecialRawMetadata special = new SpecialRawMetadata();
		metadata.setSpecialRawMetadata(special);

		// Site 0.75 is 0.5 for 500 infringers plus 0.5*0.5 for PR 5; the total weights title 0.6
		// and site 0.4.
		RankScoreResult result = new NormalRankScore(metadata).getDetailsScore();
		assertEquals(0.675, result.getTitleScore(), 1e-9);
		assertEquals(0.75, result.getSiteScore(), 1e-9);
		assertEquals(0.0, result.getSpecialScore(), 1e-9);
		assertEquals(0.675 * 0.6 + 0.75 * 0.4, result.getTotalScore(), 1e-9);

		// The same metadata object is reused, so the flag change is seen by the new strategy.
		special.setUrlExist(true);
		result = new NormalRankScore(metadata).getDetailsScore();
		assertEquals(1.0, result.getSpecialScore(), 1e-9);
		assertEquals(1.0, result.getTotalScore(), 1e-9);
	}

	@Test
	public void onlyTitleRankScoreMatchesTraditionalTitle() {
		String[] pm = { "/\u96ea\u67ab\u56fd\u5267\u2606\u540c\u6b65\u66f4\u65b0\u4e2d/\u519b\u5e2b\u8054\u76df.2017/\u519b\u5e2b\u8054\u76df.2017.\u56fd\u5267\u66f4\u65b0\uff0822\uff09_BT\uff08\u79bb\u7ebf\u79d2\u4e0b\uff09_11.720P.torrent" };
		// With the work title as keyword, this path must score a full 1.0.
		assertEquals(1.0, new OnlyTitleRankScore(new TitleRawMetadata(WORK, pm, WORK)).getScore(), 1e-9);
	}

	@Test
	public void simpleTitleRankScoreReflectsTitles() {
		assertEquals(1.0, new SimpleTitleRankScore(new TitleRawMetadata(WORK, new String[] { "軍師聯盟.2017" }, null)).getScore(), 1e-9);
		assertEquals(0.75, new SimpleTitleRankScore(new TitleRawMetadata(WORK, new String[] { "军事联盟" }, null)).getScore(), 1e-9);
		// Null metadata yields 0 rather than an exception.
		assertEquals(0.0, new SimpleTitleRankScore(null).getScore(), 1e-9);
	}
}
