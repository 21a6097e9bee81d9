package com.efunfun.efunfunplatformbasesdk.listener;

/** Stand-in for the platform SDK's listener. */
public interface EfunfunShareListener {
	void onShareResult(boolean success);
}
