package com.galrotra.rank.algorithm;

public interface SimilarityMatcherAlgorithm {
	
	/*
	 * 计算 srcStr 在 pmStr中的匹配长度
	 */
	public int matcher(String srcStr,String pmStr);
	
	/*
	 * 获得匹配长度
	 */
	public int getMatcherLength();
	
	/*
	 * 获得匹配字符串
	 */
	public String getMatcherString();
}
