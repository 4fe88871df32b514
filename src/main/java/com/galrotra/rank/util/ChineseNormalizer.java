/*
 * Replaces characters one code point at a time using a single shared table. A static initializer
 * fills the table once, first from the zh2Hans.properties resource beside ZHConverter and then
 * from hand-written pairs. After that, doNormalize only reads the table.
 */
package com.galrotra.rank.util;

import com.spreada.utils.chinese.ZHConverter;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ChineseNormalizer {

	private final static HashMap<Integer, Integer> codePointMap = new HashMap<Integer, Integer>();

	static {
		try {
			doInit();
		} catch (Exception ex) {
			// A missing resource or a load failure ends up here, so the class fails to initialize
			// and every later use of it throws.
			throw new RuntimeException(ex);
		}
	}

	private static void put(char from, char to) {
		codePointMap.put((int) from, (int) to);
	}

	private static void doInit() throws Exception {
		Properties rawMap = new Properties();
		try (InputStream strm = ZHConverter.class.getResourceAsStream("zh2Hans.properties")) {
			rawMap.load(strm);
		}

		for (Map.Entry<Object, Object> rawEnt : rawMap.entrySet()) {
			String tradStr = (String) rawEnt.getKey();
			String simpStr = (String) rawEnt.getValue();
			tradStr = tradStr.trim();
			simpStr = simpStr.trim();
			if (tradStr.isEmpty() || simpStr.isEmpty()) {
				continue;
			}

			// only single code point to single code point mappings are kept
			if (tradStr.offsetByCodePoints(0, 1) != tradStr.length() || simpStr.offsetByCodePoints(0, 1) != simpStr.length()) {
				continue;
			}

			int tradCodePoint = tradStr.codePointAt(0);
			int simpCodePoint = simpStr.codePointAt(0);
			codePointMap.put(tradCodePoint, simpCodePoint);
		}

		// additional mappings on top of the properties file
		put('揹', '背');
		put('\u98da', '\u98d9');
		put('\u6031', '\u5306');
		put('\u83d3', '\u679c');
		put('眬', '胧');
		put('祕', '秘');
		put('妳', '你');
		put('您', '你');
		put('黏', '粘');
		put('\u73ee', '\u4f69');
		put('仟', '千');
		put('蒨', '倩');
		put('\u9397', '\u67aa');
		put('嗚', '呜');
		put('\u6369', '\u6298');
		put('証', '证');
		put('\u7957', '\u53ea');
		put('茱', '朱');
		put('\u8457', '\u7740');
		put('茱', '朱');
		put('咗', '左');
	}

	public static String doNormalize(String rawStr) {
		StringBuilder buf = new StringBuilder();

		int len = rawStr.length();
		// Steps by code point so that surrogate pairs are looked up whole. Unmapped code points
		// are copied unchanged, and an empty input returns an empty string.
		for (int i = 0; i < len; i = rawStr.offsetByCodePoints(i, 1)) {
			int rawCodePoint = rawStr.codePointAt(i);
			Integer normCodePoint_ = codePointMap.get(rawCodePoint);
			int normCodePoint = (normCodePoint_ != null) ? normCodePoint_ : rawCodePoint;

			buf.appendCodePoint(normCodePoint);
		}

		return buf.toString();
	}

}
