/*
 * Hosts one BaseFragment inside a container view and passes activity callbacks on to it. onCreate
 * sets the content view and requires the container to exist. When a fragment class was given, it
 * creates that fragment through its no-argument constructor and installs it. Each device event,
 * removal, value callback and result first runs the activity's own handling. It is then forwarded
 * to whatever fragment the container holds at that moment, found anew by
 * createHelper().findFragment, so replacing the fragment redirects later callbacks without a
 * stored reference. A held fragment takes over the back press entirely.
 */
package com.britevan.eyetv.ui;

import android.os.Bundle;

import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.portablelib.genericdevice.property.GenericDeviceProperty;

public abstract class FragmentContainerActivity extends DeviceActivity 
{
    /**
     * Layout set in onCreate; it must contain the view whose id is containerViewResourceId.
     */
    private int contentViewResourceId;
    private int containerViewResourceId;
    /**
     * May be null, in which case onCreate creates no fragment and the container stays empty until
     * setFragment is called.
     */
    private Class fragmentSubclass;

    /**
     * For subclasses that install their fragment themselves through setFragment.
     */
    protected FragmentContainerActivity(int contentViewResourceId, int containerViewResourceId)
    {
        this(contentViewResourceId, containerViewResourceId, null);
    }
    
    public FragmentContainerActivity(int contentViewResourceId, int containerViewResourceId, Class fragmentSubclass)
    {
    	this.contentViewResourceId = contentViewResourceId;
        this.containerViewResourceId = containerViewResourceId;
        this.fragmentSubclass = fragmentSubclass;
    }
    
    @Override
    public void setDevice(DeviceBase device)
    {
        // The fragment gets the device only after the activity's own setDevice has run.
        super.setDevice(device);
        BaseFragment fragment = createHelper().findFragment(containerViewResourceId);
        if (fragment != null)
            fragment.setDevice(device);
    }

    /**
     * Same pattern as every forwarder below: super first, then the current fragment if the
     * container holds one. An empty container gets only the activity's handling.
     */
    @Override
    public void onEvent(DeviceBase device, int event, int state, int param0,	int param1) 
    {
        super.onEvent(device, event, state, param0, param1);
        BaseFragment fragment = createHelper().findFragment(containerViewResourceId);
        if (fragment != null)
            fragment.onEvent(device, event, state, param0, param1);
    }
    
    @Override
    public void onEvent(DeviceBase device, int event, long param) 
    {
        super.onEvent(device, event, param);
        BaseFragment fragment = createHelper().findFragment(containerViewResourceId);
        if (fragment != null)
            fragment.onEvent(device, event, param);
    }
    
    @Override
    public void onEvent(DeviceBase device, int id, long param1, double param2)
    {
        super.onEvent(device, id, param1, param2);
        BaseFragment fragment = createHelper().findFragment(containerViewResourceId);
        if (fragment != null)
            fragment.onEvent(device, id, param1, param2);
    }
    
    @Override
    public void onEvent(DeviceBase device, int event, long param0, int param1)
    {
    	super.onEvent(device, event, param0, param1);
    	BaseFragment fragment = createHelper().findFragment(containerViewResourceId);
        if (fragment != null)
            fragment.onEvent(device, event, param0, param1);
    }
    
    
    @Override
    public void onEvent(DeviceBase device, int event, long param0, GenericDeviceProperty param1)
    {
        super.onEvent(device, event, param0, param1);
        BaseFragment fragment = createHelper().findFragment(containerViewResourceId);
        if (fragment != null)
            fragment.onEvent(device, event, param0, param1);
    }

    @Override
    public void onEvent(DeviceBase device, int event, long param0, String param1)
    {
        super.onEvent(device, event, param0, param1);
        BaseFragment fragment = createHelper().findFragment(containerViewResourceId);
        if (fragment != null)
            fragment.onEvent(device, event, param0, param1);
    }
    
    @Override
    public void onEvent(DeviceBase device, int event, long param0, boolean param1)
    {
        super.onEvent(device, event, param0, param1);
        BaseFragment fragment = createHelper().findFragment(containerViewResourceId);
        if (fragment != null)
            fragment.onEvent(device, event, param0, param1);
    }
    
    @Override
    public void onEvent(DeviceBase device, int event, GenericDeviceProperty param1, GenericDeviceProperty param2)
    {
        super.onEvent(device, event, param1, param2);
        BaseFragment fragment = createHelper().findFragment(containerViewResourceId);
        if (fragment != null)
            fragment.onEvent(device, event, param1, param2);
    }
    
    public void setFragment(BaseFragment baseFragment)
    {
        createHelper().replaceFragment(containerViewResourceId, baseFragment);
    }

    @Override
    public void onRemoved(DeviceBase device, int event, long param0)
    {
        super.onRemoved(device, event, param0);
        BaseFragment fragment = createHelper().findFragment(containerViewResourceId);
        if (fragment != null)
        	fragment.onRemoved(device, event, param0);
    }
    /**
     * Replaces the container's fragment with the given one through the helper's slide variant of
     * replace.
     */
    public void clearFragment(BaseFragment baseFragment)
    {
        createHelper().replaceFragmentWithSlide(containerViewResourceId, baseFragment);
    }
    
    @Override
    public void onBooleanPair(boolean value1, boolean value2)
    {
        super.onBooleanPair(value1, value2);
        BaseFragment fragment = createHelper().findFragment(containerViewResourceId);
        if (fragment != null)
        	fragment.onBooleanPair(value1, value2);
    }
    
    @Override
    public void onInt(int value)
    {
        super.onInt(value);
        BaseFragment fragment = createHelper().findFragment(containerViewResourceId);
        if (fragment != null)
        	fragment.onInt(value);
    }

    @Override
    public void onBoolean(boolean value)
    {
        super.onBoolean(value);
        BaseFragment fragment = createHelper().findFragment(containerViewResourceId);
        if (fragment != null)
        	fragment.onBoolean(value);
    }
    
    @Override
    public void onResult(boolean aborted) 
    {
        super.onResult(aborted);
                
        BaseFragment fragment = createHelper().findFragment(containerViewResourceId);
        if (fragment != null)
        	fragment.onResult(aborted);
            
    }
    
    @Override
    public void onBackPressed()
    {
    	// While a fragment is shown, super.onBackPressed is not called, so the fragment alone
    	// decides whether to leave.
    	BaseFragment fragment = createHelper().findFragment(containerViewResourceId);
        if (fragment != null)
           fragment.onBackPressed();
        else
            super.onBackPressed();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // setContentView must come before the container check and setFragment, because both need
        // the inflated layout.
        setContentView(contentViewResourceId);
        
        // A layout without the container fails at once with IllegalStateException.
        if (this.findViewById(containerViewResourceId) == null)
            throw new IllegalStateException("Haven't found place for the fragment");
        
        if (fragmentSubclass != null)
        {
            try
            {
                // Class.newInstance needs an accessible no-argument constructor. Any failure,
                // including a class that is not a BaseFragment, is logged and leaves the container
                // empty.
                setFragment((BaseFragment) fragmentSubclass.newInstance());
            }
            catch (Exception e)
            {                
                Reporter.logError("FragContainer", e);
            }
        }
    }
    
    /**
     * Returns the class given to the constructor, or null when none was given.
     */
    public Class getFragmentClass()
    {
        return this.fragmentSubclass;
    }
}
