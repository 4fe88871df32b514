/*
 * Turns a video title into a list of text items, then rebuilds those items as a normalized title,
 * a regular expression or an SQL LIKE pattern. Parsing lowercases the title, maps listed
 * punctuation to spaces or ASCII forms, splits on whitespace and drops filler tokens. Each builder
 * feeds every code point of every item through ItemsHandlerBase. That class tracks whether the
 * previous character was an ASCII letter and whether a space or item boundary came before it. From
 * this it tells each subclass what kind of gap to emit before the character.
 */
package com.galrotra.rank.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParsedTitle {

	/**
	 * Items in title order. Titles parsed here never hold tabs or empty entries, because
	 * whitespace is collapsed and empties are skipped during parsing.
	 */
	public final String[] /* readonly */items;

	private ParsedTitle(String[] items) {
		this.items = items;
	}

	/**
	 * Joins items with tabs so that importFromString can split them back. Pattern.split drops
	 * trailing empty strings, so empty items at the end are lost.
	 */
	public String exportToString() {
		StringBuilder buf = new StringBuilder();
		for (String item : items) {
			if (buf.length() > 0) {
				buf.append('\t');
			}
			buf.append(item);
		}
		return buf.toString();
	}

	private final static Pattern tabPat = Pattern.compile("\t");

	public static ParsedTitle importFromString(String ptStr) {
		return new ParsedTitle(tabPat.split(ptStr));
	}

	private final static Pattern multiSpacePat = Pattern.compile("\\s+");

	/**
	 * Collapses each whitespace run to one space and trims, for example " a  b\t" becomes "a b".
	 */
	private static String makeItem(String rawItem) {
		return multiSpacePat.matcher(rawItem).replaceAll(" ").trim();
	}

	/**
	 * Code points treated as item boundaries: pre-normalization replaces each one with a space, so
	 * the whitespace split later separates items there.
	 */
	private final static HashSet<Integer> itemSepCharsSet = CommonUtil
			.makeCodePointSet("-—_\t\r\n　\"“”()[]（）【】&,，!！?？:;：；.·‧•。、…<>《》★☆～~\\");

	private final static HashSet<Integer> singleQuoteCharsSet = CommonUtil.makeCodePointSet("‘’′`");

	/**
	 * This map is consulted before the separator set, so "（", which is in both, becomes "(" rather
	 * than a space.
	 */
	private final static HashMap<Integer, String> preNormCharMap = new HashMap<>();
	static {
		preNormCharMap.put(8544, "I"); // Ⅰ
		preNormCharMap.put(8545, "II"); // Ⅱ
		preNormCharMap.put(8546, "III"); // Ⅲ
		preNormCharMap.put(8547, "IV"); // Ⅳ
		preNormCharMap.put(65320, "H"); // Ｈ
		preNormCharMap.put(65283, "#"); // ＃
		preNormCharMap.put(65286, "&"); // ＆
		preNormCharMap.put(65288, "("); // （
		preNormCharMap.put(65289, ")"); // ）
		preNormCharMap.put(65293, "-"); // －
	}

	/**
	 * For each code point the order is: mapped replacement, then separator to space, then single
	 * quote to apostrophe, else unchanged. For example "A-B" becomes "a b".
	 */
	public static String preNormalizeVideoTitle(String name) {
		name = name.toLowerCase();
		StringBuilder buf = new StringBuilder();
		int len = name.length();
		// Steps by code point so that surrogate pairs are looked up and copied whole.
		for (int i = 0; i < len; i = name.offsetByCodePoints(i, 1)) {
			int origCodePoint = name.codePointAt(i);
			String toStr = preNormCharMap.get(origCodePoint);
			if (toStr != null) {
				buf.append(toStr);
			} else if (itemSepCharsSet.contains(origCodePoint)) {
				buf.append(' ');
			} else if (singleQuoteCharsSet.contains(origCodePoint)) {
				buf.append('\'');
			} else {
				buf.appendCodePoint(origCodePoint);
			}
		}
		return buf.toString();
	}

	public static String postNormalizeItem(String str) {
		return ChineseNormalizer.doNormalize(str);
	}

	/**
	 * Expects the output of preNormalizeVideoTitle. For example "a  b - c" yields the items a, b
	 * and c.
	 */
	public static ParsedTitle parsePreNormalizedVideoTitle(String preTitle) {

		String name = preTitle;
		String[] rawItems = multiSpacePat.split(name);
		ArrayList<String> itemBuf = new ArrayList<>();
		for (String rawItem : rawItems) {
			String item = makeItem(rawItem);

			// A leading space makes split return an empty first element, and that element is
			// skipped here along with the filler tokens.
			if(item.isEmpty() || item.equals("暂定名") || item.equals("-")|| item.equals("/")){
				continue;
			}

			itemBuf.add(item);
		}
		int nitem = itemBuf.size();
		ParsedTitle pt = new ParsedTitle(itemBuf.toArray(new String[nitem]));

		return pt;
	}

	public static ParsedTitle parseVideoTitle(String title) {
		return parsePreNormalizedVideoTitle(preNormalizeVideoTitle(title));
	}

	/**
	 * Keeps the whole title as one item, with no lowercasing or character mapping.
	 */
	public static ParsedTitle parseVideoTitleRaw(String title) {
		return new ParsedTitle(new String[] { makeItem(title) });
	}

	/**
	 * The gap allowed before a character: none, optional, or at least one.
	 */
	private static enum SpacingType {
		NONE, ZERO_PLUS, ONE_PLUS
	}

	private static interface ItemsHandler {
		public void handleItemChar(boolean isNewItem, int codePoint);
	}

	private static abstract class ItemsHandlerBase implements ItemsHandler {
		protected static enum PrevCharType {
			NONE, ALPHABETIC, NON_ALPHABETIC
		}

		protected PrevCharType prevCharType = PrevCharType.NONE;

		protected static final int SPACE_NONE = 0;
		protected static final int SPACE_INTRA_ITEM = 1;
		protected static final int SPACE_INTER_ITEM = 2;
		protected int prevSpaceType = SPACE_NONE;

		protected void addOrdinaryChar(SpacingType spacingType, boolean allowSpacingAny, int codePoint) {
		}

		@Override
		public final void handleItemChar(boolean isNewItem, int codePoint) {
			if (isNewItem) {
				prevSpaceType = Math.max(prevSpaceType, SPACE_INTER_ITEM);
			}
			if (Character.isSpaceChar(codePoint)) {
				prevSpaceType = Math.max(prevSpaceType, SPACE_INTRA_ITEM);
				return;
			}

			// Only ASCII letters count as alphabetic, so digits and CJK text never force a
			// separating space.
			boolean isAlpha = (codePoint >= 'A' && codePoint <= 'Z')
					|| (codePoint >= 'a' && codePoint <= 'z');

			SpacingType spacingType;
			if (prevCharType == PrevCharType.NONE) {
				spacingType = SpacingType.NONE;
			} else if (prevCharType == PrevCharType.ALPHABETIC && isAlpha) {
				spacingType = (prevSpaceType == SPACE_NONE) ? SpacingType.NONE : SpacingType.ONE_PLUS;
			} else {
				spacingType = SpacingType.ZERO_PLUS;
			}

			boolean allowSpacingAny = (prevSpaceType == SPACE_INTER_ITEM);
			addOrdinaryChar(spacingType, allowSpacingAny, codePoint);
			prevCharType = isAlpha ? PrevCharType.ALPHABETIC : PrevCharType.NON_ALPHABETIC;
			prevSpaceType = SPACE_NONE;
		}
	}

	private static void processItem(String item, boolean isPostNormalize, ItemsHandler handler) {
		if (isPostNormalize) {
			item = postNormalizeItem(item);
		}

		int len = item.length();
		for (int i = 0; i < len; i = item.offsetByCodePoints(i, 1)) {
			int codePoint = item.codePointAt(i);

			// Marks only the first code point of each item as starting a new item.
			handler.handleItemChar(i == 0, codePoint);
		}
	}

	private void processItems(boolean isPostNormalize, ItemsHandler handler) {
		for (String item : items) {
			processItem(item, isPostNormalize, handler);
		}
	}

	/**
	 * Emits one space only where a letter-to-letter gap existed, and every other gap vanishes. For
	 * example "ab","cd" gives "ab cd", but "abc","1" gives "abc1".
	 */
	public String toNormTitle(boolean isPostNormalize) {
		StringBuilder buf = new StringBuilder();

		processItems(isPostNormalize, new ItemsHandlerBase() {
			@Override
			protected void addOrdinaryChar(SpacingType spacingType, boolean allowSpacingAny, int codePoint) {
				if (spacingType == SpacingType.ONE_PLUS) {
					buf.append(' ');
				}

				buf.appendCodePoint(codePoint);
			}
		});

		return buf.toString();
	}

	/**
	 * Buffers literal text in quoteBuf and quotes it with Pattern.quote whenever a gap token must
	 * be inserted. The "(?s:" group lets "." match line breaks.
	 */
	private static class ItemsHandlerRegexp extends ItemsHandlerBase {
		private final boolean expectSpaceNormalized;
		private final StringBuilder regexBuf = new StringBuilder("(?s:");
		private final StringBuilder quoteBuf = new StringBuilder();
		/**
		 * Sum of GBK lengths of the flushed literal text; maxSegGbkLength keeps its largest value.
		 */
		private int curSegGbkLength = 0;
		private int maxSegGbkLength = 0;

		ItemsHandlerRegexp(boolean expectSpaceNormalized) {
			this.expectSpaceNormalized = expectSpaceNormalized;
		}

		private void flush() {
			if (quoteBuf.length() > 0) {
				String str = quoteBuf.toString();
				regexBuf.append(Pattern.quote(str));
				curSegGbkLength += CommonUtil.getGbkLength(str);
				maxSegGbkLength = Math.max(maxSegGbkLength, curSegGbkLength);
				quoteBuf.setLength(0);
			}
		}

		@Override
		protected void addOrdinaryChar(SpacingType spacingType, boolean allowSpacingAny, int codePoint) {
			if (spacingType != SpacingType.NONE) {
				if (!expectSpaceNormalized) {
					flush();
					regexBuf.append(allowSpacingAny ? "." : "\\s");
					regexBuf.append("*");
				} else {
					if (allowSpacingAny) {
						flush();
						regexBuf.append(".*");
					} else if (spacingType == SpacingType.ONE_PLUS) {
						flush();
						regexBuf.append(" ?");
					}
				}
			}
			quoteBuf.appendCodePoint(codePoint);
		}

		/**
		 * Flushes the remaining literal before closing the group, otherwise the last text would be
		 * lost.
		 */
		public Pattern toRegexp() {
			flush();
			regexBuf.append(')');
			String regexStr = regexBuf.toString();
			return Pattern.compile(regexStr);
		}

		public int getMaxSegGbkLength() {
			return maxSegGbkLength;
		}
	}

	public static class TitlePatInfo {
		public Pattern matchPat;
		public int maxSegGbkLen = 0;
	}

	public TitlePatInfo toTitlePatInfo(boolean expectSpaceNormalized, boolean isPostNormalize) {
		final ItemsHandlerRegexp handler = new ItemsHandlerRegexp(expectSpaceNormalized);
		processItems(isPostNormalize, handler);

		TitlePatInfo tpInfo = new TitlePatInfo();
		tpInfo.matchPat = handler.toRegexp();
		tpInfo.maxSegGbkLen = handler.getMaxSegGbkLength();

		return tpInfo;
	}

	public Pattern toRegexp(boolean expectSpaceNormalized, boolean isPostNormalize) {
		return this.toTitlePatInfo(expectSpaceNormalized, isPostNormalize).matchPat;
	}

	private static class ItemsHandlerSqlPat extends ItemsHandlerBase {
		final StringBuilder patBuf = new StringBuilder();
		int counter = 0;

		@Override
		protected void addOrdinaryChar(SpacingType spacingType, boolean allowSpacingAny, int codePoint) {
			// Inserts the LIKE wildcard '%' at item boundaries and at letter-to-letter gaps.
			if ((spacingType == SpacingType.ZERO_PLUS && allowSpacingAny) || spacingType == SpacingType.ONE_PLUS) {
				patBuf.append('%');
			}
			patBuf.appendCodePoint(codePoint);

			// non-ASCII code points count double, except U+7231
			counter += (codePoint >= 128 && codePoint != 29233) ? 2 : 1;
		}
	}

	/**
	 * Always appends a trailing '%'. A leading '%' is added only when counter exceeds 1, and null
	 * is returned when no character was emitted. For example "a" gives "a%", and "ab" gives
	 * "%ab%".
	 */
	public String toSqlPattern() {

		boolean isPostNormalize = false;
		final ItemsHandlerSqlPat handler = new ItemsHandlerSqlPat();
		processItems(isPostNormalize, handler);

		handler.patBuf.append('%');

		String patStr = handler.patBuf.toString();
		if (handler.counter == 0) {
			return null;
		} else if (handler.counter <= 1) {
			return patStr;
		} else {
			return "%" + patStr;
		}
	}

	public static String makeNormTitle(String rawTitle) {
		return parseVideoTitle(rawTitle).toNormTitle(true);
	}

	/**
	 * Deletes characters in the class below, then trims.
	 */
	public static String makeUnsignedTitle(String rawTitle) {

		String regEx = "[`~!@#$%^&*()+=|{}':;',//[//].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(rawTitle);
		return m.replaceAll("").trim();
	}

	/**
	 * Joins items with single spaces.
	 */
	public String toSearchQueryStr() {
		StringBuilder buf = new StringBuilder();
		for (String item : items) {
			if (buf.length() > 0) {
				buf.append(' ');
			}
			buf.append(item);
		}
		return buf.toString();
	}
}
