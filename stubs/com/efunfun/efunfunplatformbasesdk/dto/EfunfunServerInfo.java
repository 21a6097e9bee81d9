package com.efunfun.efunfunplatformbasesdk.dto;

/**
 * Stand-in for the platform SDK's game server.
 */
public class EfunfunServerInfo {
	private final String serverid;
	private final String name;
	private final String address;
	private final int port;

	public EfunfunServerInfo(String serverid, String name, String address, int port) {
		this.serverid = serverid;
		this.name = name;
		this.address = address;
		this.port = port;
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

	public int getPort() {
		return port;
	}

	@Override
	public String toString() {
		return serverid;
	}
}
