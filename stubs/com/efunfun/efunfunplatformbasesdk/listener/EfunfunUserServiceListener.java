package com.efunfun.efunfunplatformbasesdk.listener;

import com.efunfun.efunfunplatformbasesdk.dto.EfunfunServerInfo;

/** Stand-in for the platform SDK's listener. */
public interface EfunfunUserServiceListener {
	void onUserServiceResult(int status, String resultMsg, EfunfunServerInfo serverInfo);
}
