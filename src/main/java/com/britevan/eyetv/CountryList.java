/*
 * Keeps an ordered list of CountryEntry objects, each built from a two-letter code and an int (a
 * drawable id when filled here), and answers lookups by position or by code. The constructor sets
 * up a Collator and, if asked, fills the list with a fixed set of codes; addCountry appends more
 * later. Both paths re-sort the whole list after adding, so the indexes from getCountry,
 * indexOfCode and getCountryItems refer to the sorted order and can shift after any add. Each
 * entry is handed this list, which holds the collator.
 */
package com.britevan.eyetv;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import com.britevan.eyetv.ui.controls.BaseListItem;

public class CountryList 
{
	/**
	 * Uses the default locale as it is when the list is created. A later locale change does not
	 * affect it.
	 */
	Collator collator = Collator.getInstance(Locale.getDefault());
	/**
	 * Raw list whose getters cast each element to CountryEntry. That cast holds because
	 * populateCountries and addCountry only ever add CountryEntry objects.
	 */
	private ArrayList countries;
	
	/**
	 * With populate false the list stays empty, so getCount is 0. getCountryByCode then returns
	 * null, because even the "DE" fallback is missing.
	 */
	public CountryList(boolean populate)
	{
		
		// At SECONDARY strength, java.text.Collator treats accent differences as significant and
		// ignores case differences.
		collator.setStrength(Collator.SECONDARY);
			
		countries = new ArrayList();
		
		if(true == populate)
		{
			populateCountries();
		}
	}
	
	/**
	 * Clearing first means a second call rebuilds the list instead of doubling it.
	 */
	private void populateCountries()
	{
		countries.clear();
		countries.add(new CountryEntry(this, "AE" ,DrawableRes.country_ae));
		countries.add(new CountryEntry(this, "AR" ,DrawableRes.country_ar));
		countries.add(new CountryEntry(this, "AT" ,DrawableRes.country_at));
		countries.add(new CountryEntry(this, "AU" ,DrawableRes.country_au));
		countries.add(new CountryEntry(this, "BE" ,DrawableRes.country_be));
		countries.add(new CountryEntry(this, "BG" ,DrawableRes.country_bg));
		countries.add(new CountryEntry(this, "BR" ,DrawableRes.country_br));
		countries.add(new CountryEntry(this, "CA" ,DrawableRes.country_ca));
		countries.add(new CountryEntry(this, "CH" ,DrawableRes.country_ch));
		countries.add(new CountryEntry(this, "CL" ,DrawableRes.country_cl));
		countries.add(new CountryEntry(this, "CO" ,DrawableRes.country_co));
		countries.add(new CountryEntry(this, "CZ" ,DrawableRes.country_cz));
		countries.add(new CountryEntry(this, "DE" ,DrawableRes.country_de));
		countries.add(new CountryEntry(this, "DK" ,DrawableRes.country_dk));
		countries.add(new CountryEntry(this, "ES" ,DrawableRes.country_es));
		countries.add(new CountryEntry(this, "FI" ,DrawableRes.country_fi));
		countries.add(new CountryEntry(this, "FR" ,DrawableRes.country_fr));
		countries.add(new CountryEntry(this, "GR" ,DrawableRes.country_gr));
		countries.add(new CountryEntry(this, "HR" ,DrawableRes.country_hr));
		countries.add(new CountryEntry(this, "HU" ,DrawableRes.country_hu));
		countries.add(new CountryEntry(this, "IS" ,DrawableRes.country_is));
		countries.add(new CountryEntry(this, "IE" ,DrawableRes.country_ie));
		countries.add(new CountryEntry(this, "IL" ,DrawableRes.country_il));
		countries.add(new CountryEntry(this, "IR" ,DrawableRes.country_ir));
		countries.add(new CountryEntry(this, "IT" ,DrawableRes.country_it));
		countries.add(new CountryEntry(this, "JP" ,DrawableRes.country_jp));
		countries.add(new CountryEntry(this, "LU" ,DrawableRes.country_lu));
		countries.add(new CountryEntry(this, "NL" ,DrawableRes.country_nl));
		countries.add(new CountryEntry(this, "NO" ,DrawableRes.country_no));
		countries.add(new CountryEntry(this, "PE" ,DrawableRes.country_pe));
		countries.add(new CountryEntry(this, "PH" ,DrawableRes.country_ph));
		countries.add(new CountryEntry(this, "PL" ,DrawableRes.country_pl));
		countries.add(new CountryEntry(this, "PT" ,DrawableRes.country_pt));
		countries.add(new CountryEntry(this, "SE" ,DrawableRes.country_se));
		countries.add(new CountryEntry(this, "SI" ,DrawableRes.country_si));
		countries.add(new CountryEntry(this, "SK" ,DrawableRes.country_sk));
		countries.add(new CountryEntry(this, "SM" ,DrawableRes.country_sm));
		countries.add(new CountryEntry(this, "TR" ,DrawableRes.country_tr));
		countries.add(new CountryEntry(this, "GB" ,DrawableRes.country_gb));
		countries.add(new CountryEntry(this, "UA" ,DrawableRes.country_ua));
		countries.add(new CountryEntry(this, "US" ,DrawableRes.country_us));
		countries.add(new CountryEntry(this, "HK" ,DrawableRes.country_hk));
		countries.add(new CountryEntry(this, "IN" ,DrawableRes.country_in));
		countries.add(new CountryEntry(this, "ID" ,DrawableRes.country_id));
		countries.add(new CountryEntry(this, "MO" ,DrawableRes.country_mo));   
		countries.add(new CountryEntry(this, "MY" ,DrawableRes.country_my));
		countries.add(new CountryEntry(this, "NZ" ,DrawableRes.country_nz));
		countries.add(new CountryEntry(this, "CN" ,DrawableRes.country_cn));
		countries.add(new CountryEntry(this, "RU" ,DrawableRes.country_ru));
		countries.add(new CountryEntry(this, "SG" ,DrawableRes.country_sg));
		countries.add(new CountryEntry(this, "TH" ,DrawableRes.country_th));
		countries.add(new CountryEntry(this, "TW" ,DrawableRes.country_tw));
		countries.add(new CountryEntry(this, "VE" ,DrawableRes.country_ve));
		countries.add(new CountryEntry(this, "VN" ,DrawableRes.country_vn));
		countries.add(new CountryEntry(this, "ZA" ,DrawableRes.country_za));
		
		// Sorts by CountryEntry's natural ordering, so the final order is not the order written
		// above. For example, "GB" is added after "TR" but ends wherever that ordering places it.
		Collections.sort(countries);
	}
	
	public int getCount()
	{
		return countries.size();
	}
	
	/**
	 * An index below 0 or at or past the size returns null instead of throwing. Callers must check
	 * the result.
	 */
	public CountryEntry getCountry(int index)
	{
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
	 * A null or unknown code falls back to the "DE" entry. For example, "XX" gives index -1, so
	 * the lookup is retried with "DE". Null comes back only when "DE" is also absent.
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
	
	/**
	 * The int goes into the same constructor slot that populateCountries fills with a drawable id.
	 * After the re-sort, entries sorting after the new one move up one index. Duplicate codes are
	 * accepted; indexOfCode then finds whichever copy sorts first.
	 */
	public void addCountry(String code, int numericCode)
	{
		
		if(null != countries)
		{
			countries.add(new CountryEntry(this, code, numericCode));
			Collections.sort(countries);
		}
	}
	
	/**
	 * Linear scan with String.compareTo, which is case-sensitive, so "de" does not match "DE". A
	 * null code returns -1 without scanning.
	 */
	public int indexOfCode(String code)
	{
		int index = -1;
		if(null != code)
		{
			for(int i = 0; i < countries.size(); i++)
			{
				if (code.compareTo(((CountryEntry) countries.get(i)).code) == 0)
				{
					index = i;
					break;
				}
			}
		}
		return index;
	}
	
	/**
	 * Builds a fresh list on every call. Each row's id is the entry's current sorted index, so the
	 * ids go stale after addCountry re-sorts.
	 */
	public ArrayList getCountryItems()
	{
		ArrayList countryItems = new ArrayList();
		for(int index = 0; index < getCount(); index++)
		{
			CountryEntry currentCountry = getCountry(index);
			countryItems.add(new BaseListItem(LayoutIds.listitem_country, index, currentCountry.getDisplayName(), currentCountry.getNumericCode(), 0));
		}
		return countryItems;
	}
}
