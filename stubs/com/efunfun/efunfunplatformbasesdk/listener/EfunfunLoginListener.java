package com.efunfun.efunfunplatformbasesdk.listener;

import com.efunfun.efunfunplatformbasesdk.dto.EfunfunServerInfo;
import com.efunfun.efunfunplatformbasesdk.dto.EfunfunUser;

/** Stand-in for the platform SDK's listener. */
public interface EfunfunLoginListener {
	void onLoginResult(EfunfunUser userinfo, EfunfunServerInfo serverinfo);
}
