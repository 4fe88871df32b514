/*
 * Gives a score of 1.0 when any of three flags in its metadata is set, and 0 otherwise. The value
 * is recorded as the special score and added to the preceding chain score.
 */
package com.galrotra.rank.score;

import com.galrotra.rank.raw.SpecialRawMetadata;

/**
*  特殊规则算法：MD5已存在、链接已存在或上次链接侵权时直接打满分。
*/
public class SpecialRankScore extends RankScoreDecorator {
    private SpecialRawMetadata rawMetadata;

    public SpecialRankScore(SpecialRawMetadata _rawMetadata) {
        this.rawMetadata = _rawMetadata;
    }

    @Override
    public double calcScore() {
        double score = 0;
        // The preceding score is computed first, even when this step contributes nothing.
        double supScore = super.calcScore();
        // With null metadata, only the preceding score is returned and the special score is left
        // unset.
        if (this.rawMetadata == null) {
            return score + supScore;
        }
        // Every branch gives the same 1.0, so this step adds at most 1.0.
        if (this.rawMetadata.isMd5Exist()) {
            score = 1.0;
        } else if (this.rawMetadata.isUrlExist()) {
            score = 1.0;
        } else if (this.rawMetadata.isLastUrlInfriger()) {
            score = 1.0;
        }
        super.getRankScoreResult().setSpecialScore(score);
        return score + supScore;
    }

}
