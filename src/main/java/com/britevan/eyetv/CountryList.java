package com.britevan.eyetv;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import com.britevan.eyetv.ui.controls.BaseListItem;

/**
 * Holds the selectable countries as CountryEntry objects. The list is re-sorted after every
 * change, so an index stays valid only until the next addCountry.
 */
public class CountryList 
{
	/**
	 * Package-visible. The constructor sets it to SECONDARY strength, where the Collator treats
	 * case-only differences as equal but still tells accented letters apart.
	 */
	Collator collator = Collator.getInstance(Locale.getDefault());
	private ArrayList countries;
	
	/**
	 * With populate false the list starts empty, and getCountryByCode then returns null even for
	 * "DE".
	 */
	public CountryList(boolean populate)
	{
		
		collator.setStrength(Collator.SECONDARY);
			
		countries = new ArrayList();
		
		if(true == populate)
		{
			populateCountries();
		}
	}
	
	private void populateCountries()
	{
		// Clearing first means a repeat call replaces the entries instead of adding them twice.
		countries.clear();
		// The order of these calls does not matter because the sort below sets the final order.
		// For example, "GB" is added after "TR".
		countries.add(new CountryEntry(this, "AE" ,CountryResourceIds.country_ae));
		countries.add(new CountryEntry(this, "AR" ,CountryResourceIds.country_ar));
		countries.add(new CountryEntry(this, "AT" ,CountryResourceIds.country_at));
		countries.add(new CountryEntry(this, "AU" ,CountryResourceIds.country_au));
		countries.add(new CountryEntry(this, "BE" ,CountryResourceIds.country_be));
		countries.add(new CountryEntry(this, "BG" ,CountryResourceIds.country_bg));
		countries.add(new CountryEntry(this, "BR" ,CountryResourceIds.country_br));
		countries.add(new CountryEntry(this, "CA" ,CountryResourceIds.country_ca));
		countries.add(new CountryEntry(this, "CH" ,CountryResourceIds.country_ch));
		countries.add(new CountryEntry(this, "CL" ,CountryResourceIds.country_cl));
		countries.add(new CountryEntry(this, "CO" ,CountryResourceIds.country_co));
		countries.add(new CountryEntry(this, "CZ" ,CountryResourceIds.country_cz));
		countries.add(new CountryEntry(this, "DE" ,CountryResourceIds.country_de));
		countries.add(new CountryEntry(this, "DK" ,CountryResourceIds.country_dk));
		countries.add(new CountryEntry(this, "ES" ,CountryResourceIds.country_es));
		countries.add(new CountryEntry(this, "FI" ,CountryResourceIds.country_fi));
		countries.add(new CountryEntry(this, "FR" ,CountryResourceIds.country_fr));
		countries.add(new CountryEntry(this, "GR" ,CountryResourceIds.country_gr));
		countries.add(new CountryEntry(this, "HR" ,CountryResourceIds.country_hr));
		countries.add(new CountryEntry(this, "HU" ,CountryResourceIds.country_hu));
		countries.add(new CountryEntry(this, "IS" ,CountryResourceIds.country_is));
		countries.add(new CountryEntry(this, "IE" ,CountryResourceIds.country_ie));
		countries.add(new CountryEntry(this, "IL" ,CountryResourceIds.country_il));
		countries.add(new CountryEntry(this, "IR" ,CountryResourceIds.country_ir));
		countries.add(new CountryEntry(this, "IT" ,CountryResourceIds.country_it));
		countries.add(new CountryEntry(this, "JP" ,CountryResourceIds.country_jp));
		countries.add(new CountryEntry(this, "LU" ,CountryResourceIds.country_lu));
		countries.add(new CountryEntry(this, "NL" ,CountryResourceIds.country_nl));
		countries.add(new CountryEntry(this, "NO" ,CountryResourceIds.country_no));
		countries.add(new CountryEntry(this, "PE" ,CountryResourceIds.country_pe));
		countries.add(new CountryEntry(this, "PH" ,CountryResourceIds.country_ph));
		countries.add(new CountryEntry(this, "PL" ,CountryResourceIds.country_pl));
		countries.add(new CountryEntry(this, "PT" ,CountryResourceIds.country_pt));
		countries.add(new CountryEntry(this, "SE" ,CountryResourceIds.country_se));
		countries.add(new CountryEntry(this, "SI" ,CountryResourceIds.country_si));
		countries.add(new CountryEntry(this, "SK" ,CountryResourceIds.country_sk));
		countries.add(new CountryEntry(this, "SM" ,CountryResourceIds.country_sm));
		countries.add(new CountryEntry(this, "TR" ,CountryResourceIds.country_tr));
		countries.add(new CountryEntry(this, "GB" ,CountryResourceIds.country_gb));
		countries.add(new CountryEntry(this, "UA" ,CountryResourceIds.country_ua));
		countries.add(new CountryEntry(this, "US" ,CountryResourceIds.country_us));
		countries.add(new CountryEntry(this, "HK" ,CountryResourceIds.country_hk));
		countries.add(new CountryEntry(this, "IN" ,CountryResourceIds.country_in));
		countries.add(new CountryEntry(this, "ID" ,CountryResourceIds.country_id));
		countries.add(new CountryEntry(this, "MO" ,CountryResourceIds.country_mo));   
		countries.add(new CountryEntry(this, "MY" ,CountryResourceIds.country_my));
		countries.add(new CountryEntry(this, "NZ" ,CountryResourceIds.country_nz));
		countries.add(new CountryEntry(this, "CN" ,CountryResourceIds.country_cn));
		countries.add(new CountryEntry(this, "RU" ,CountryResourceIds.country_ru));
		countries.add(new CountryEntry(this, "SG" ,CountryResourceIds.country_sg));
		countries.add(new CountryEntry(this, "TH" ,CountryResourceIds.country_th));
		countries.add(new CountryEntry(this, "TW" ,CountryResourceIds.country_tw));
		countries.add(new CountryEntry(this, "VE" ,CountryResourceIds.country_ve));
		countries.add(new CountryEntry(this, "VN" ,CountryResourceIds.country_vn));
		countries.add(new CountryEntry(this, "ZA" ,CountryResourceIds.country_za));
		
		// CountryEntry must be Comparable, otherwise Collections.sort throws ClassCastException.
		Collections.sort(countries);
	}
	
	public int getCount()
	{
		return countries.size();
	}
	
	public CountryEntry getCountry(int index)
	{
		// Any index outside 0..size-1 returns null instead of throwing.
		if(-1 < index && index < countries.size())
		{
			return (CountryEntry) countries.get(index);
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * An unknown or null code falls back to "DE". The method returns null only when "DE" is not in
	 * the list either.
	 */
	public CountryEntry getCountryByCode(String countryCode)
	{
		int index = indexOfCode(countryCode);
		if(-1 == index)
		{
			index = indexOfCode("DE"); // fallback to "DE"
		}
		if(-1 != index)
		{
			return (CountryEntry) countries.get(index);
		}
		else
		{
			return null;
		}
	}
	
	public void addCountry(String code, int numericCode)
	{
		
		if(null != countries)
		{
			// There is no duplicate check. Adding an existing code keeps both entries, and
			// indexOfCode finds whichever one sorts first.
			countries.add(new CountryEntry(this, code, numericCode));
			Collections.sort(countries);
		}
	}
	
	public int indexOfCode(String code)
	{
		int index = -1;
		if(null != code)
		{
			for(int i = 0; i < countries.size(); i++)
			{
				// The match is exact and case-sensitive, so "de" does not find "DE".
				if (code.compareTo(((CountryEntry) countries.get(i)).code) == 0)
				{
					index = i;
					break;
				}
			}
		}
		return index;
	}
	
	public ArrayList getCountryItems()
	{
		ArrayList countryItems = new ArrayList();
		// The item id is the sorted position. A selected item maps back through getCountry(id)
		// only while the list is unchanged.
		for(int index = 0; index < getCount(); index++)
		{
			CountryEntry currentCountry = getCountry(index);
			countryItems.add(new BaseListItem(LayoutIds.listitem_country, index, currentCountry.getDisplayName(), currentCountry.getNumericCode(), 0));
		}
		return countryItems;
	}
}
