/*
 * Holds the release time used as input for a release-time score. The two-argument constructor also
 * passes a weight up to RawMetadata. The time can be replaced later through the setter.
 */
package com.galrotra.rank.score;

import com.galrotra.rank.raw.RawMetadata;

import java.util.Date;

/**
*  ReleaseTimeRawMetadata为发布时间算法的数据传递类；
*/
public class ReleaseTimeRawMetadata extends RawMetadata {

	private Date releaseTime;
	
	public ReleaseTimeRawMetadata(){}

	public ReleaseTimeRawMetadata(Date _releaseTime){
		this.releaseTime = _releaseTime;
	}

	/**
	 * The weight is handled entirely by the RawMetadata constructor; only the date is stored here.
	 */
	public ReleaseTimeRawMetadata(Date _releaseTime, double weight){
		super(weight);
		this.releaseTime = _releaseTime;
	}
	
	public Date getReleaseTime() {
		return releaseTime;
	}
	public void setReleaseTime(Date releaseTime) {
		this.releaseTime = releaseTime;
	}
	

}
