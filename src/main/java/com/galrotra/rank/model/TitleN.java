/*
 * Wraps a non-null title together with a normalized form and a stripped form, both computed once
 * by ParsedTitle at construction. newNN throws on null, while newEiN returns null for null or
 * empty input. The contains and equals helpers compare these stored fields.
 */
package com.galrotra.rank.model;

import com.galrotra.rank.util.ParsedTitle;

/**
 * 已经处理过的，关键字相关的资源数据
 */
public class TitleN {
	// 输入/输出 标题源
	public final String rawTitle;

	// 标准化之后的标题
	public final String normTitle;

	// 去掉特殊字符的标题
	public final String unsignedTitle;

	private TitleN(String rawTitle) {
		if(rawTitle == null) {
			throw new NullPointerException("null rawTitle when constructing TitleN");
		}
		String t = ParsedTitle.makeNormTitle(rawTitle);
		this.rawTitle = rawTitle;
		// Keeps the raw instance when normalization changes nothing.
		this.normTitle = t.equals(rawTitle) ? rawTitle : t;
		// Derived from the normalized form, not the raw one.
		this.unsignedTitle = ParsedTitle.makeUnsignedTitle(t);
	}

	public static TitleN newNN(String titleRaw) {
		if(titleRaw == null) {
			throw new NullPointerException("null rawTitle in newNN");
		}
		return new TitleN(titleRaw);
	}

	public static TitleN newEiN(String titleRaw) {
		if (titleRaw == null || titleRaw.isEmpty()) {
			return null;
		}
		return new TitleN(titleRaw);
	}

	public boolean containsN(TitleN o) {
		return normTitle.contains(o.normTitle) || rawTitle.contains(o.rawTitle);
	}

	public boolean containsStr(String str) {
		return normTitle.contains(str) || rawTitle.contains(str);
	}

	public boolean equalsN(TitleN o) {
		return normTitle.equals(o.normTitle);
	}
}
