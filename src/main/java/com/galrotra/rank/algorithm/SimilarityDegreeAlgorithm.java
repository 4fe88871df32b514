/*
 * Contract for scoring how similar two strings are, as a double.
 */
package com.galrotra.rank.algorithm;

public interface SimilarityDegreeAlgorithm {
	public double calculate(String str1,String str2);
}
