/*
 * Plain mutable holder for four double scores with getters and setters. Nothing here computes or
 * checks the scores, so every field stays 0.0 until it is set.
 */
package com.galrotra.rank.model;

/**
 * 一条算法链共享的各项分数结果
 */
public class RankScoreResult {
    private double titleScore; // 名称分数
    private double siteScore; // 网站分数
    private double specialScore; // 特殊规则分数
    /**
     * Stored exactly as given and never recomputed from the three scores above.
     */
    private double totalScore; // 总分

    public double getTitleScore() {
        return titleScore;
    }

    /**
     * The setters overwrite without any check, so negative or NaN values are kept.
     */
    public void setTitleScore(double titleScore) {
        this.titleScore = titleScore;
    }

    public double getSiteScore() {
        return siteScore;
    }

    public void setSiteScore(double siteScore) {
        this.siteScore = siteScore;
    }

    public double getSpecialScore() {
        return specialScore;
    }

    public void setSpecialScore(double specialScore) {
        this.specialScore = specialScore;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }
}
