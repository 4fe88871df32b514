/*
 * Holds one SimilarityDegreeAlgorithm chosen at construction and forwards getResult calls to its
 * calculate method.
 */
package com.galrotra.rank.algorithm;

public class SimilarityAlgorithmContext {
   private SimilarityDegreeAlgorithm similarityAlgorithm;
   
   public SimilarityAlgorithmContext(SimilarityDegreeAlgorithm _similarityAlgorithm) {
	   this.similarityAlgorithm = _similarityAlgorithm;
   }
   
   public double getResult(String str1,String str2) {
	   return similarityAlgorithm.calculate(str1,str2);
   }
}
