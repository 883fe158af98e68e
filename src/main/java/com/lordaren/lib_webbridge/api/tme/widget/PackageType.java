/*
 * Named integer package-type codes, running from 0 through 10 with no gaps. Values are written in
 * hexadecimal, so 0x0a is 10.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

public interface PackageType {
	int PACKAGE_TYPE_BUY = 0x00;
	int PACKAGE_TYPE_SYS = 0x01;
	int PACKAGE_TYPE_BUY_CONDITION = 0x02;
	int PACKAGE_TYPE_SYS_WITH_DEFAULT_TIPS = 0x03;
	int PACKAGE_TYPE_SYS_LIVE_ROOM_PARTY = 0x04;
	int PACKAGE_TYPE_SYS_KTV_CONN_PK = 0x05;
	int PACKAGE_TYPE_SYS_GENERAL = 0x06;
	int PACKAGE_TYPE_SYS_NEWCOMER_WATCH = 0x07;
	int PACKAGE_TYPE_SYS_NEWCOMER_FOCUS = 0x08;
	int PACKAGE_TYPE_BUY_CONDITION_FLOWER = 0x09;
	int PACKAGE_TYPE_SYS_LIVE_CHORUS = 0x0a;
}
