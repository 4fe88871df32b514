/*
 * Static helpers for measuring charset byte lengths, building code-point sets and converting
 * string collections into TitleN arrays.
 */
package com.galrotra.rank.util;

import com.galrotra.rank.model.TitleN;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class CommonUtil {
	public static final Charset gbkCharset = Charset.forName("GBK");
	public static final Charset utf8Charset = Charset.forName("UTF-8");
	public static final Charset iso8859Charset = Charset.forName("ISO8859-1");

	/**
	 * Counts the bytes after GBK encoding; for example, "ab" gives 2.
	 */
	public static int getGbkLength(String str) {
		return str.getBytes(gbkCharset).length;
	}

	/**
	 * Collects distinct code points, so duplicates collapse: "aab" yields {97, 98}.
	 */
	public static HashSet<Integer> makeCodePointSet(String chars) {
		HashSet<Integer> set = new HashSet<>();
		int len = chars.length();
		for (int i = 0; i < len; i = chars.offsetByCodePoints(i, 1)) {
			set.add(chars.codePointAt(i));
		}
		return set;
	}
	
	
	/**
	 * Null yields an empty array. Otherwise the elements appear in whatever order the set's
	 * iterator gives.
	 */
	public static TitleN[] strSetToTitleN(Set<String> arr){
		TitleN[] titleNArr=null;
		
		if(arr==null){
			return new TitleN[0];
		}
		
		int t_length=arr.size();
		titleNArr=new TitleN[t_length];
		
		Iterator<String> iterator=arr.iterator();
		
		int index=0;
		while(iterator.hasNext()){
			
			titleNArr[index]=TitleN.newEiN(iterator.next());
			
			index++;
		}
		
		return titleNArr;
	}
	
	
	/**
	 * Null yields an empty array. Otherwise position i of the result comes from arr[i].
	 */
	public static TitleN[] strArrToTitleN(String[] arr){
		TitleN[] titleNArr=null;
		
		if(arr==null){
			return new TitleN[0];
		}
		
		int t_length=arr.length;
		titleNArr=new TitleN[t_length];
		

		for(int i=0;i<t_length;i++){
			titleNArr[i]=TitleN.newEiN(arr[i]);				
		}
		
		return titleNArr;
	}
	
	
}
