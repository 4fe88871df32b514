/*
 * Counts how often marker strings, such as file extensions and quality or subtitle tags, occur
 * across the titles and scores 0.05 per hit. Every constructor stores the titles and then calls
 * initData. initData fills the built-in set only when no set was supplied.
 */
package com.galrotra.rank.score;

import com.galrotra.rank.model.TitleN;
import com.galrotra.rank.raw.TitleRawMetadata;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
* @Description: This is the worker for us to judge the other keywords.
* 
*/
public class OtherKeywordsTitleRankScore implements IRankScore {

	
	/**
	 * A non-null set passed in is kept by reference and used as is. Otherwise the field stays null
	 * until initData fills it.
	 */
	private Set<String> otherKwPats;
	private TitleRawMetadata rawMetadata;
	private TitleN[] pmTitle;
	
	public OtherKeywordsTitleRankScore(TitleN[] pmTitle,Set<String> otherKwPats){
		if(otherKwPats!=null) {
			this.otherKwPats = otherKwPats;
		}
		this.pmTitle = pmTitle;
		initData();
	}
	
	/**
	 * @param pmTitle
	 * 初始化内置模板，
	 */
	public OtherKeywordsTitleRankScore(TitleN[] pmTitle) {
		
		this.pmTitle = pmTitle;
		initData();
	}
	
	public OtherKeywordsTitleRankScore(TitleN pmTitle) {
		
		this.pmTitle = new TitleN[] {pmTitle};
		initData();
	}
	
	public void initData() {
		// Once the field is set, calls to initData change nothing.
		if(otherKwPats != null) return;
		otherKwPats = new HashSet<>();
		otherKwPats.add("高清");
		otherKwPats.add(".mp4");
		otherKwPats.add(".rm");
		otherKwPats.add(".rmvb");
		otherKwPats.add(".avi");
		otherKwPats.add(".mkv");
		otherKwPats.add(".mkv");
		otherKwPats.add("1080P");
		otherKwPats.add("720P");
		otherKwPats.add("无水印");
			
		String otherStr = ".mp4;.mkv;.torrent;EP;同步;更新;网络;"
		+"1080P;720P;无水印;TV版;韩版;美版;高清;"
		+"TS;TC;HD;BD;HDTC;DVD;KORSUB;HDRip;BluRay;BDRip;DVDSCR;"
		+"AAC;中英;英语;字幕;中字;未删减;尝鲜;美版;";
		
		// Entries given twice, such as .mkv, are stored once because the field is a set.
		otherKwPats.addAll(Arrays.asList(otherStr.split(";")));
	}

	
	
	@Override
	public double calcScore() {
		
		int count =0;
		//进行其它关键词打分
		for(String keywordPat : otherKwPats) {
			
			if(keywordPat==null || keywordPat.isEmpty()) continue;

			// Each matching keyword-and-title pair adds one, so a keyword found in two titles
			// counts twice.
			for(TitleN t_titleN: pmTitle) {
				
				if(t_titleN == null) continue;
				if(t_titleN.containsStr(keywordPat)) count++;
			}	
		}
		
		// The score has no upper bound: 3 hits give about 0.15, and 25 hits give 1.25.
		double value = count*0.05;
		
		return value;
	}

}
