/*
 * Expects lowercase, simplified characters, and dots or brackets turned into spaces; unsignedTitle
 * also drops the plus.
 */
package com.galrotra.rank.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TitleNTest {

	@Test
	public void newNNNormalizesTitle() {
		TitleN title = TitleN.newNN("軍師聯盟+Game.Of【HD】");
		assertEquals("军师联盟+game of hd", title.normTitle);
		assertEquals("军师联盟game of hd", title.unsignedTitle);
	}
}
