/*
 * Package-list data, with the list fields left untyped as Object.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

public class PackageListResOption {
	public Object stPackageList;
 
	public Long uGetGap;
 
	public Long uLastUpdateTimeTs;
 
	public Object stEvvivoList;
}
