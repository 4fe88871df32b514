/*
 * Exercises the similarity algorithms directly and through SimilarityAlgorithmContext. Exact
 * values are checked only where they are easy to derive; elsewhere only the ordering between
 * variants is asserted.
 */
package com.galrotra.rank.algorithm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.galrotra.rank.util.SimilarityHelper;

public class SimilarityAlgorithmTest {

	@Test
	public void lcsMatcherFindsSubsequence() {
		LCSubsequenceAlgorithm lcs = new LCSubsequenceAlgorithm();
		assertEquals(3, lcs.matcher("xaybzc", "abc"));
		assertEquals("abc", lcs.getMatcherString());
		assertEquals(0, lcs.matcher("abc", "xyz"));
		assertEquals("", lcs.getMatcherString());
	}

	@Test
	public void editDistanceThroughContext() {
		// Edit distance kitten to sitting is 3 and the longer length is 7, so similarity is 1 -
		// 3/7.
		assertEquals(1 - 3.0 / 7, new SimilarityAlgorithmContext(new SimpleEditDistanceAlgorithm()).getResult("kitten", "sitting"), 1e-9);
		String path = "/自己的帖子/军师/军S联盟.2017HD1080P同步网络_军S联盟.1080P.无水印.1-20-菜牙网_EP01.mp4";
		double filtered = new SimilarityAlgorithmContext(new OptimizeEditDistanceAlgorithm(true)).getResult(path, "军师联盟");
		double plain = new SimilarityAlgorithmContext(new OptimizeEditDistanceAlgorithm(false)).getResult(path, "军师联盟");
		assertTrue(filtered > plain);
	}

	@Test
	public void minimumEditDistanceFallsBackToPinyin() {
		// All four characters differ, so plain distance 4 over length 4 gives 0, while the minimum
		// variant still scores above zero.
		assertEquals(0.0, new SimpleEditDistanceAlgorithm().calculate("君诗连萌", "军师联盟"), 1e-9);
		assertTrue(new MinimumEditDistanceAlgorithm().calculate("君诗连萌", "军师联盟") > 0);
	}

	@Test
	public void minimumEditDistanceComparesLcsStretch() {
		MinimumEditDistanceAlgorithm algorithm = new MinimumEditDistanceAlgorithm();
		// Appending " 2017 hd" must leave the score unchanged.
		assertEquals(algorithm.calculate("军事联盟", "军师联盟"), algorithm.calculate("军事联盟 2017 hd", "军师联盟"), 1e-9);
		assertEquals("", SimilarityHelper.getLcsMaxStr("军事联盟", ""));
	}

	@Test
	public void multiLanguageAddsPinyinAndWubi() {
		double mul = new EditDistanceSimilarityToLanguage(false, true).calculate("君诗连萌", "军师联盟");
		double single = new EditDistanceSimilarityToLanguage(false, false).calculate("君诗连萌", "军师联盟");
		assertTrue(mul > single);
	}
}
