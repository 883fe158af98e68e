/*
 * Resolves a country code string. When a checker is registered and passes, a non-default local
 * selection supplies its code. Otherwise the COUNTRY_ID value from the ConfigManager map is used,
 * falling back to "0" when the config is null, the key is missing or an error occurs.
 */
package app.country;

import com.tencent.component.utils.LogUtil;

import java.util.Map;

import app.config.ConfigManager;

public class CountryUtil {
    public static CountryCheck checker = null;
    public static String countryKey = "COUNTRY_ID";
    
	public interface CountryCheck{
		public boolean check();
	}

	public static String getCountryId() {
		// Starting at "0" means a failing config.get still leaves that fallback, and the outer
		// catch returns whatever countryId holds at that point.
		String countryId = "0";
		// A locally chosen country takes precedence over the remote config
		if(checker != null){
			if(checker.check()){
				// When the selection is the default, or its id is not in the list, control falls
				// through to the config lookup.
				if(!CountryTable.isDefault()){
					CountryTable.Country country = CountryTable.findCountry();
					if(country != null){
						return country.getCode();
					}
				}				
			}
		}
        try {
            Map<String, String> config = ConfigManager.getConfig();
            if (config == null) {
                LogUtil.i("CountryUtil", "getCountryID: config is null,return 0");
                return "0";
            }
            try {
                countryId = config.get(countryKey);
            } catch (Exception e) {
                LogUtil.e("CountryUtil", "config.get(COUNTRY_ID) error");
                e.printStackTrace();
            }
            if (countryId == null) {
                countryId = "0";
            }
            LogUtil.i("CountryUtil", "getCountryID=" + countryId);
        } catch (Exception e2) {
            LogUtil.i("CountryUtil", "getCountryID error,important error,please check!!");
            e2.printStackTrace();
        }
        return countryId;
	}
}
