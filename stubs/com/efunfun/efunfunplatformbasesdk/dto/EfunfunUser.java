package com.efunfun.efunfunplatformbasesdk.dto;

/**
 * Stand-in for the platform SDK's signed-in user.
 */
public class EfunfunUser {
	private final String loginId;
	private final String value;
	private final int state;

	public EfunfunUser(String loginId, String value, int state) {
		this.loginId = loginId;
		this.value = value;
		this.state = state;
	}

	public String getLoginId() {
		return loginId;
	}

	public String getValue() {
		return value;
	}

	public int getState() {
		return state;
	}

	@Override
	public String toString() {
		return loginId;
	}
}
