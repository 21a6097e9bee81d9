/*
 * Returns fixed platform-type and region numbers; neither method reads any state.
 */
package com.evdetix.fblx;

public class GetPlatformTypeHandler {
	public static int getPlatformType(){
		return 30;
	}
	public static int getRegionID(){
		return 1;
	}
}
