/*
 * Adapts an array of ListItem rows to a list view, letting each row build its own view. The
 * mutators replace the items array with a new array rather than editing it, and do nothing while
 * the array is null. Callers such as GuideListFragment call notifyDataSetChanged themselves
 * afterwards. View types come from each row's indent, so the count passed at construction must
 * exceed the largest indent in use.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.britevan.eyetv.ui.controls.ListItem;

import java.util.LinkedList;
import java.util.List;

public class ItemListAdapter 
	extends BaseAdapter 
{
	/**
	 * Public, and replaced on every insert, remove or append, so references to an old array do not
	 * see later changes.
	 */
	public ListItem[] items = null;
	protected int viewTypes = 0;
	protected LayoutInflater inflater = null;
	
	public ItemListAdapter(Context context, ListItem[] items, int viewTypeCount)
	{
		this.items = items;
		this.viewTypes = viewTypeCount;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Keeps every element not equal to item, so all equal copies are dropped; equals is called on
	 * item, so it must not be null.
	 */
	private static ListItem[] withoutItem(ListItem[] items, ListItem item)
	{
		ListItem[] arr;
		
		if (null == items) 
		{
			arr = null;
		}
		else
		{			
			List al = new LinkedList();

			for(ListItem e : items)
			{
				if (!item.equals(e))
				{
					al.add(e);
				}
			}
			
	        arr = (ListItem[]) al.toArray(new ListItem[al.size()]);
		}

        return arr;
	}
	
	/**
	 * Copies the rows, adding item just before the element at position. Example: [A, B] with
	 * position 1 gives [A, X, B].
	 */
	private static ListItem[] withItemAt(ListItem[] items, ListItem item, int position)
	{
		ListItem[] arr;
		
		if (null == items)
		{
			arr = null;
		}
		else
		{
			List al = new LinkedList();
			int cnt = 0;

			for(ListItem li : items)
			{
				if (cnt == position)
				{
					al.add(item);
				}
				
				cnt++;
				al.add(li);
			}
			
	        arr = (ListItem[]) al.toArray(new ListItem[al.size()]);			
		}
        
        return arr;
	}
	
	
	private static ListItem[] withItemAppended(ListItem[] items, ListItem item)
	{
		ListItem[] arr;
		
		if (null == items)
			arr = null;
		else
		{
			List al = new LinkedList();

			for(ListItem li : items)
			{
				al.add(li);
			}
			
			al.add(item);
			
	        arr = (ListItem[]) al.toArray(new ListItem[al.size()]);
		}
        
        return arr;
	}
	
	public ListItem getItemAt(int position)
	{
		return null == items ? null : items[position];
	}
	
	public void removeItem(ListItem item)
	{
		if ( null != items  )
			items = withoutItem(items, item);
	}
	
	public void insertItem(ListItem item, int position)
	{
		if ( null != items  )
			items = withItemAt(items, item, position);
	}
	
	public ListItem[] getItems() {
		
		return items;
	}

	public void appendItem(ListItem item)
	{		
		if ( null != items )
			items = withItemAppended(items, item);
	}
	
	
	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount()
	{
		return null == items ? 0 : items.length;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position)
	{
		return getItemAt(position);
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position)
	{
		// Ids are positions, so they shift when rows are inserted or removed above.
		return position;
	}

	/* (non-Javadoc)
	 * @see android.widget.BaseAdapter#getItemViewType(int)
	 */
	@Override
	public int getItemViewType(int position) 
	{
		ListItem li = getItemAt(position);
		// Indent doubles as the view type: GuideListFragment uses indents 0 to 2 and passes 3 as
		// the view type count.
		return (null != li) ? li.getIndent() : 0;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		return null == items ? null : items[position].getView(inflater, convertView, parent);
	}

	/* (non-Javadoc)
	 * @see android.widget.BaseAdapter#getViewTypeCount()
	 */
	@Override
	public int getViewTypeCount() 
	{
		// A count of zero or less still reports one type.
		return viewTypes <= 0 ? 1 : viewTypes;
	}

	/* (non-Javadoc)
	 * @see android.widget.BaseAdapter#isEnabled(int)
	 */
	@Override
	public boolean isEnabled(int position) 
	{
		return getItemAt(position).isEnabled();
	}

}
