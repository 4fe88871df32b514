/*
 * Converts text one char at a time, either to lowercase toneless pinyin through pinyin4j or to
 * codes from a classpath table, and copies other characters unchanged. The pinyin format is set
 * once in a static block and shared by every call. The code table is loaded lazily under a class
 * lock and then reused.
 */
package com.galrotra.rank.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.HashMap;

/**
 * 汉字转全拼、五笔编码
 */
public class PinYinStringUtil {

	private static final HanyuPinyinOutputFormat pinyinFormat = new HanyuPinyinOutputFormat();
	static {
		pinyinFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		pinyinFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		// WITH_V writes ü as v, so the pinyin output contains only ASCII letters.
		pinyinFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
	}

	// 五笔86全码表（GB2312 一级汉字），第一次使用时载入
	private static HashMap<Character, String> wubiMap;

	/**
	 * 转为全拼：每个汉字取其第一个读音，其他字符不变
	 * @param str
	 * @return
	 */
	public static String toQuanPin(String str) {
		StringBuilder buf = new StringBuilder();
		try {
			for (char c : str.toCharArray()) {
				String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, pinyinFormat);
				// A character with several readings keeps only its first reading, and a null
				// result from the helper (for a non-Chinese char) copies the char as is.
				buf.append(pinyins != null && pinyins.length > 0 ? pinyins[0] : String.valueOf(c));
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			throw new IllegalStateException(e);
		}
		return buf.toString();
	}

	/**
	 * 转为五笔编码：每个汉字取其五笔86全码，其他字符不变
	 * @param str
	 * @return
	 */
	public static String strToWubi(String str) {
		HashMap<Character, String> map = getWubiMap();
		StringBuilder buf = new StringBuilder();
		for (char c : str.toCharArray()) {
			String code = map.get(c);
			buf.append(code != null ? code : String.valueOf(c));
		}
		return buf.toString();
	}

	private static synchronized HashMap<Character, String> getWubiMap() {
		if (wubiMap == null) {
			HashMap<Character, String> map = new HashMap<>();
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(
					PinYinStringUtil.class.getResourceAsStream("wubi86.txt"), CommonUtil.utf8Charset))) {
				String line;
				while ((line = reader.readLine()) != null) {
					// Each line is a character followed directly by its code. Lines shorter than
					// two chars are skipped, and a repeated character keeps its last code.
					if (line.length() > 1) {
						map.put(line.charAt(0), line.substring(1));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			// Assigned only after the whole file has been read, so a failed read leaves the field
			// null and the next call tries again.
			wubiMap = map;
		}
		return wubiMap;
	}
}
