package com.efunfun.efunfunplatformbasesdk.listener;

import com.efunfun.efunfunplatformbasesdk.dto.EfunfunUser;

/** Stand-in for the platform SDK's listener. */
public interface EfunfunBindListener {
	void onBindResult(EfunfunUser user);
}
