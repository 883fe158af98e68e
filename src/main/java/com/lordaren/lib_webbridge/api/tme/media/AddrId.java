/*
 * Plain holder for four string ids naming a country, province, city and district.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public class AddrId {
        public String sCountryId;

        public String sProvinceId;

        public String sCityId;

        public String sDistrictId;
    }
