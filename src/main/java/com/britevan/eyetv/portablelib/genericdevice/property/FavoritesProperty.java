/*
 * Parses a device's favorites list into FavoriteListEntry objects: GenericDeviceProperty.load
 * calls readJson, which reads the common ID and Type first and then adds one entry for each object
 * in the "favorites" array.
 */
package com.britevan.eyetv.portablelib.genericdevice.property;

import com.britevan.eyetv.portablelib.FavoriteListEntry;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class FavoritesProperty extends GenericDeviceProperty
{
   protected Vector favorites = new Vector();

   public FavoritesProperty()
   {
      super();
   }

   @Override
   protected void readJson(JSONObject element)
   {
      super.readJson(element);

      // A missing array leaves the list empty; array items that are not objects are skipped, and a
      // missing name or id becomes an empty string.
      JSONArray favArray = element.optJSONArray("favorites");
      if (favArray != null)
      {
         for(int i = 0; i < favArray.length(); i++)
         {
            JSONObject fav = favArray.optJSONObject(i);
            if ( fav != null)
            {
               FavoriteListEntry favEntry = new FavoriteListEntry(fav.optString("name", ""), fav.optString("id", ""));
               // Entries are appended, so loading a second time adds to the earlier entries.
               favorites.add(favEntry);
            }
         }
      }
   }

   public int getCount()
   {
      return favorites.size();
   }

   public FavoriteListEntry getFavorite(int index)
   {
      return (FavoriteListEntry) favorites.get(index);
   }
}
