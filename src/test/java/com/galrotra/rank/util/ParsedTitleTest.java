/*
 * Checks the SQL LIKE pattern built from a parsed title, and the pinyin and wubi encoders.
 */
package com.galrotra.rank.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ParsedTitleTest {

	@Test
	public void sqlPatternKeepsTheWords() {
		assertEquals("%game%of%thrones%权力的游戏%", ParsedTitle.parseVideoTitle("Game of Thrones 权力的游戏").toSqlPattern());
		// A title of only separators yields no pattern at all.
		assertNull(ParsedTitle.parseVideoTitle(" - ").toSqlPattern());
	}

	@Test
	public void pinyinAndWubiCodes() {
		// Latin letters and digits pass through unchanged in both codes.
		assertEquals("junshiAb1lv", PinYinStringUtil.toQuanPin("军师Ab1绿"));
		assertEquals("pljjgmhAb1", PinYinStringUtil.strToWubi("军师Ab1"));
	}
}
