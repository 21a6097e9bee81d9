package com.efunfun.efunfunplatformbasesdk.listener;

/** Stand-in for the platform SDK's listener. */
public interface EfunfunCheckVersionListener {
	void onCheckVersionResult(int status, boolean isExchange);
}
