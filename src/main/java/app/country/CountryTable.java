/*
 * Holds a fixed list of selectable countries and the current selection, which is read once from
 * private shared preferences when the class loads. countryId comes from preferences (0 if unset),
 * and countryName is then looked up in the list. findCountry and isDefault work from the cached
 * id, so this class does not re-read later preference changes.
 */
package app.country;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.base.AppContextHolder;

public class CountryTable {
	public static class Country{
		public int id;
		public String name;
		public double latitude;
		public double longitude;
		public String code;
		
		public Country(int id, String name, double latitude, double longitude, String code){
			this.id = id;
			this.name = name;
			this.latitude = latitude;
			this.longitude = longitude;
			this.code = code;
		}
		
		public static String getName(Country country){
			return country.name;
		}
		
		public int getId() {
			return id;
		}
		
		public String getCode() {
			return code;
		}
	}
	
	public static final List<Country> countries = new ArrayList<>();
	public static int countryId;
	public static String countryName;
	
	static{
		// Entry 0 is a placeholder with Integer.MIN_VALUE for both coordinates; ids are not
		// contiguous, so lookups match on id rather than list index.
		countries.add(new Country(0, "默认", Integer.MIN_VALUE, Integer.MIN_VALUE, "0"));
		countries.add(new Country(1, "中国", 22.5404840397, 113.9345419407, "156"));
		countries.add(new Country(6, "泰国", 13.82031, 100.66471, "764"));
		countries.add(new Country(13, "菲律宾", 14.599512, 120.984219, "608"));
		countries.add(new Country(18, "马来西亚", 3.139003, 101.686855, "458"));
		countries.add(new Country(33, "印度", 28.61, 77.21, "356"));
		countries.add(new Country(34, "印度尼西亚", -6.211544, 106.845172, "360"));
		countries.add(new Country(40, "越南", 21.033333, 105.85, "704"));
		countries.add(new Country(47, "新加坡", 1.17, 103.51, "702"));
		
		// The order matters: loadCountryName calls findCountry, which reads countryId, so the id
		// has to be loaded first.
		countryId = loadCountryId();
		countryName = loadCountryName();
	}

	public static Country findCountry() {
		for(Country country : countries){
			if(countryId == country.getId()){
				return country;
			}
		}
		return null;
	}
	
	public static int loadCountryId() {
		Context context = AppContextHolder.getContext();
        return context.getSharedPreferences("default_country_sp_name", Context.MODE_PRIVATE).getInt("default_country_id_key_name", 0);
	}
	
	public static String loadCountryName() {
		// An id with no list entry, for example 5, gets the same name as entry 0.
		String name = "默认";
        Country country = findCountry();
        if(country != null) {
        	name = Country.getName(country);
        }

        return name;
	}
	
	public static boolean isDefault(){
		return countryId == 0;
	}
}
