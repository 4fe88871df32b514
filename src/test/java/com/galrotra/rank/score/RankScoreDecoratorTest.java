/*
 * Checks score decorators alone and chained: setDecorator wraps an inner score, and the outer one
 * adds its own weighted band on top. Release-time helpers date things relative to now, so those
 * bands follow the test clock.
 */
package com.galrotra.rank.score;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;

import com.galrotra.rank.raw.MD5RawMetaddata;
import com.galrotra.rank.raw.SiteRawMetadata;
import com.galrotra.rank.raw.TitleRawMetadata;
import com.galrotra.rank.util.CommonUtil;

public class RankScoreDecoratorTest {

	private static final String[] WORK = { "军师联盟" };

	/**
	 * A null keyword passes a null array, which takes the no-keyword branch.
	 */
	private static double contentScore(String pmTitle, String keyword) {
		String[] keywords = keyword == null ? null : new String[] { keyword };
		return new ContentRankScore(new TitleRawMetadata(WORK, new String[] { pmTitle }, keywords)).calcScore();
	}

	@Test
	public void md5AddsItsWeightBehindContent() {
		TitleRawMetadata title = new TitleRawMetadata(WORK, new String[] { "军师联" }, null);
		MD5CompareRankScore found = new MD5CompareRankScore(new MD5RawMetaddata(Collections.singleton("abc"), "abc", 0.5));
		found.setDecorator(new ContentRankScore(title));
		// The partial title scores 0.675 as content; a matching MD5 adds its full 0.5 weight, and
		// the result object reports the same total.
		assertEquals(0.675 + 0.5, found.calcScore(), 1e-9);
		assertEquals(0.675 + 0.5, found.getRankScoreResult().getTotalScore(), 1e-9);

		MD5CompareRankScore missing = new MD5CompareRankScore(new MD5RawMetaddata(Collections.singleton("abc"), "def", 0.5));
		missing.setDecorator(new ContentRankScore(title));
		assertEquals(0.675, missing.calcScore(), 1e-9);
	}

	@Test
	public void contentKeywordBranches() {
		// 关键词分数更高：关键词*0.6 + 关键词*0.2
		assertEquals(0.6 + 0.2, contentScore("军事", "军事"), 1e-9);
		// 未命中关键词：名称*0.9
		assertEquals(0.75 * 0.9, contentScore("军师联", null), 1e-9);
		// 其他：名称*0.7 + 关键词*0.2
		assertEquals(0.7 + 0.2, contentScore("军师联盟", "军师"), 1e-9);
		// 多个名称都不含关键词时取最相似的一个
		String[] keyword = { "军师联盟" };
		// Adding an unrelated title must not lower the score, so the best-matching title decides.
		assertEquals(new KeywordTitleRankScore(CommonUtil.strArrToTitleN(new String[] { "军师联" }), keyword).calcScore(),
				new KeywordTitleRankScore(CommonUtil.strArrToTitleN(new String[] { "军师联", "abc" }), keyword).calcScore(), 1e-9);
	}

	@Test
	public void siteCountAndPrBands() {
		// Each row is infringer count, average PR and expected score, split half count band and
		// half PR band; for example, 301 infringers give 1 and PR 4 gives 0.5, so the total is
		// 0.75.
		double[][] cases = {
				// 侵权数, PR, 分数
				{ 0, 0, 0 }, { 300, 7, 0.2 * 0.5 + 1 * 0.5 }, { 301, 4, 1 * 0.5 + 0.5 * 0.5 }, { 1, 3.9, 0.2 * 0.5 + 0.3 * 0.5 } };
		for (double[] c : cases) {
			SiteRawMetadata site = new SiteRawMetadata();
			site.setTotalInfringerCount((long) c[0]);
			site.setPrAverageValue(c[1]);
			assertEquals(c[2], new SiteRankScore(site).calcScore(), 1e-9);
		}
	}

	private static double releaseScore(int field, int amount, double weight) {
		Calendar c = Calendar.getInstance();
		c.add(field, amount);
		return new ReleaseTimeRankScore(new ReleaseTimeRawMetadata(c.getTime(), weight)).calcScore();
	}

	@Test
	public void releaseTimeAddsItsBandBehindAnotherDecorator() {
		SiteRawMetadata site = new SiteRawMetadata();
		site.setTotalInfringerCount(500L);
		Calendar c = Calendar.getInstance();
		c.add(Calendar.MONTH, -2);
		ReleaseTimeRankScore release = new ReleaseTimeRankScore(new ReleaseTimeRawMetadata(c.getTime(), 0.5));
		release.setDecorator(new SiteRankScore(site));
		// The inner site part is 0.5 for 500 infringers; two months back falls in the 0.5 band,
		// scaled by weight 0.5.
		assertEquals(0.5 + 0.5 * 0.5, release.calcScore(), 1e-9);
	}

	@Test
	public void releaseTimeBands() {
		// Weight 1.0 returns each band unscaled, pinning today, three months back and two years
		// back.
		assertEquals(0.1, releaseScore(Calendar.DATE, 0, 1.0), 1e-9);
		assertEquals(0.5, releaseScore(Calendar.MONTH, -3, 1.0), 1e-9);
		assertEquals(0.3, releaseScore(Calendar.YEAR, -2, 1.0), 1e-9);
	}
}
