package com.efunfun.efunfunplatformbasesdk.dto;

/**
 * Stand-in for the platform SDK's game server.
 */
public class EfunfunServerInfo {
	private final String serverid;
	private final String name;
	private final String address;

	public EfunfunServerInfo(String serverid, String name, String address) {
		this.serverid = serverid;
		this.name = name;
		this.address = address;
	}

	public String getServerid() {
		return serverid;
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	@Override
	public String toString() {
		return serverid;
	}
}
