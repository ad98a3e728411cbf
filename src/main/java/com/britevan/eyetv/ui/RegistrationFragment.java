/*
 * Runs the first-run activation form: year of birth, gender, zip code, optional email and optional
 * TV service and provider. Answers are read from RegistrationSettings both to label the picker
 * buttons and to validate. onCreate fills the label tables, and onSetup binds the views, text
 * watchers, picker popups and buttons. refresh re-evaluates the buttons through validateInput.
 * finishRegistration submits a Registration to the native session only when not cancelled, then
 * hands control to DrmManager to start the main activity.
 */
package com.britevan.eyetv.ui;

import android.os.Bundle;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.DrmManager;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.portablelib.swig.Registration;
import com.britevan.eyetv.settings.DrmSettings;
import com.britevan.eyetv.settings.RegistrationSettings;
import com.britevan.eyetv.ui.controls.TiledListItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RegistrationFragment extends BaseFragment {
    /**
     * Created in onSetup and dismissed in onStop; providerPicker exists only once
     * showProviderPicker has reached a valid service.
     */
    protected StandardListPopup yearPicker            = null;
    protected StandardListPopup genderPicker        = null;
    protected StandardListPopup servicePicker        = null;
    protected StandardListPopup providerPicker        = null;
    /**
     * Captured from the zip field before any validation, so validateInput can restore it after
     * marking a field red.
     */
    protected int defaultTextColor;

    protected Button providerButton = null;
    protected Button activateButton = null;
    protected Button activateLaterButton = null;
    protected EditText zipcodeEdit = null;
    protected EditText emailEdit = null;

    protected String[]        genderLabels    = new String[2];
    /**
     * Indexed by the service index stored in RegistrationSettings.service; -1 there means no
     * service chosen.
     */
    protected String[]        serviceLabels    = new String[4];
    protected String[][]    providerLabels    = new String[5][];
    /**
     * Highest valid service index. It stays -1 until onCreate sets it, so serviceLabel returns ""
     * for every index before then.
     */
    protected int            lastServiceIndex    = -1;
    /**
     * Holds, per service, the highest provider index providerLabel will accept. For example, cable
     * has five labels and a value of 4.
     */
    protected int[]            providerDefaults    = null;

    public RegistrationFragment() { super(LayoutIds.frag_dyle_registration); }

    /**
     * Activate is enabled only while the input validates. Activate Later follows the retry
     * policy's hasRetriesLeft.
     */
    final void updateButtons() {
        DrmManager dev = EyeTVApp.getDeviceManager();

        // validateInput also recolours the zip and email fields, so calling this refreshes their
        // highlight as well.
        activateButton.setEnabled( validateInput() );
        activateLaterButton.setEnabled( dev.retryPolicy.hasRetriesLeft() );
    }

    private void submitRegistration() {
        // Nothing is sent or marked done unless the form validates; an invalid form makes the
        // Activate path skip straight to finishing.
        if(true==validateInput()) {
            Registration reg = new Registration();
            int serviceIndex = RegistrationSettings.service.get();

            reg.setYearOfBirth( String.valueOf(RegistrationSettings.yearOfBirth.get()) );
            reg.setGender( genderLabel(RegistrationSettings.gender.get()) );
            reg.setZipCode( RegistrationSettings.zipcode.get() );
            reg.setEmail( RegistrationSettings.email.get() );
            reg.setTvService( serviceLabel(serviceIndex) );
            // With no service chosen, the provider index passed is -1, which providerLabel turns
            // into the select prompt.
            reg.setTvProvider(
                  providerLabel(
                        (serviceIndex >=0) ? RegistrationSettings.provider.defaultProviderIndex(serviceIndex) : -1, serviceIndex) );

            // now save it
            DrmSettings.registrationDone.setValue(true);
            AppConfig.getNativeSession().amSetRegistration(reg);
        }
    }

    private List yearOptions() {
        final List items = new ArrayList();
        final Calendar today = Calendar.getInstance();
        final int thisYear = today.get(Calendar.YEAR);

        for(int year=0; year<100; year++) {
            // Item id 0 is the current year and id 99 is 99 years earlier, so the list covers 100
            // years counting back from today.
            items.add( new TiledListItem( (long)year, String.valueOf(thisYear - year) ) );
        }

        return items;
    }

    private List genderOptions() {
        final List items = new ArrayList();

        // Labels come through genderLabel, so list rows use the same text as the gender button.
        for(int next=0; next<genderLabels.length; next++) {
            items.add( new TiledListItem( (long)next, genderLabel(next) ) );
        }

        return items;
    }

    private List serviceOptions() {
        final List items = new ArrayList();

        for(int next=0; next<serviceLabels.length; next++) {
            items.add( new TiledListItem( (long)next, serviceLabel(next) ) );
        }

        return items;
    }

    private boolean validateInput() {
        boolean fort = true;
        final int defColor = defaultTextColor;
        // A stored -1 for year or gender means unanswered and blocks activation.
        boolean ok = -1 != RegistrationSettings.yearOfBirth.get();

        if(-1==RegistrationSettings.gender.get())
            ok = false;

        String zip = RegistrationSettings.zipcode.get();

        // The zip must be exactly five digits; for example, "1234" or "12a45" turns the field red
        // and fails validation.
        fort = (zip.length() > 0 && zip.matches("[0-9]{5,5}"));
        zipcodeEdit.setTextColor( (true==fort) ? defColor : 0xffff0000 );
        ok &= fort;

        // an invalid email only changes the text color, it does not block activation
        zip = RegistrationSettings.email.get();
        // An empty email is allowed and leaves its colour unchanged.
        if(zip.length()>0) {
            fort = Patterns.EMAIL_ADDRESS.matcher(zip).matches();
            emailEdit.setTextColor( (true==fort) ? defColor : 0xffff0000 );
        }

        return ok;
    }

    /**
     * Returns the select prompt when either index is negative, "" when the service or provider
     * index is above its limit, and otherwise the label. For example, (1, 1) gives the second
     * satellite label, and (2, 1) gives "" because providerDefaults[1] is 1.
     */
    String providerLabel(int forIndex, int forService) {
        if(forIndex<0 || forService<0) {
            return getString(ResourceIds.first_run_registration_provider_select);
        }
        else if(forService>lastServiceIndex) {
            return "";
        }
        else if(forIndex>providerDefaults[forService]) {
            return "";
        }
        else {
            return providerLabels[forService][forIndex];
        }
    }

    void finishRegistration(boolean inCancel) {
        // The app is marked not ready before either path, and before the DrmManager starts the
        // main activity.
        AppConfig.setReady( false );

        DrmManager dev = EyeTVApp.getDeviceManager();

        if(!inCancel) {
            // Only the non-cancel path submits; submitRegistration still does nothing if the input
            // fails validation.
            submitRegistration();
        }
        dev.setActivity( getHostActivity() );
        dev.setServiceKey( getString( ResourceIds.dyle_connection_alert_setup ) );
        // The cancel flag is passed on, so the same call serves both Activate and a cancelled
        // finish.
        dev.startMainActivity( inCancel );
    }

    final void showProviderPicker(final int forService) {
        // Service indexes from lastServiceIndex (3) upward hide the provider button, so "none of
        // the above" never shows a provider picker.
        if(forService<0 || forService>=lastServiceIndex) {
            providerButton.setVisibility( View.INVISIBLE );
            return;
        }

        final int defIndex = RegistrationSettings.provider.defaultProviderIndex(forService);

        providerButton.setVisibility( View.VISIBLE );
        providerButton.setText( providerLabel(defIndex, forService) );
        // A new popup replaces any earlier one each time the service changes; only the latest one
        // is dismissed in onStop.
        providerPicker = new StandardListPopup( getActivity(), providerButton, null, Gravity.TOP );
        providerPicker.showList( providerOptions(forService), new ValuePickerListener(this, forService), 1 );
    }

    private List providerOptions(int forService) {
        if(forService<0)
            return null;

        final List items = new ArrayList();
        // The option count comes from the label table itself, while each label still passes
        // through providerLabel's bounds checks.
        final int count = providerLabels[forService].length;

        for(int next=0; next<count; next++) {
            items.add( new TiledListItem( (long)next, providerLabel(next, forService) ) );
        }

        return items;
    }

    final String genderLabel(int index) {
        String result = "";

        // An index past the table yields "", a negative one yields the select prompt, and 0 or 1
        // yields the stored label.
        if(index>=genderLabels.length) {
            // huh? not supposed to happen
        }
        else if(index<0) {
            result = getString(ResourceIds.first_run_registration_gender_select);
        }
        else {
            result = genderLabels[index];
        }

        return result;
    }

    final String serviceLabel(int index) {
        final int lastIndex = lastServiceIndex;
        String result = "";

        // The bound is lastServiceIndex rather than the array length, so an index of 4 or more
        // yields "".
        if(index>lastIndex) {
            // huh? not supposed to happen
        }
        else if(index<0) {
            result = getString(ResourceIds.first_run_registration_service_select);
        }
        else {
            result = serviceLabels[index];
        }

        return result;
    }

    @Override
    public void refresh() {
        super.refresh();

        setLeftButtonVisible(true);
        setLeftButtonText(getString(ResourceIds.first_run_eula_title));
        // The caption is a format string filled with the app name.
        setCaption(String.format(getString(ResourceIds.first_run_registration_title), getString(ResourceIds.app_name)));

        // Buttons are re-evaluated on every refresh, which also reapplies validation colours.
        updateButtons();
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        genderLabels[0]    = getString(ResourceIds.first_run_registration_gender_male);
        genderLabels[1]    = getString(ResourceIds.first_run_registration_gender_female);

        serviceLabels[0]            = getString(ResourceIds.first_run_registration_service_cable);
        serviceLabels[1]            = getString(ResourceIds.first_run_registration_service_satellite);
        serviceLabels[2]            = getString(ResourceIds.first_run_registration_service_telephonecompany);
        serviceLabels[3]            = getString(ResourceIds.first_run_registration_service_noneoftheabove);
        // Fixes the last service index at 3 to match the four service labels above.
        lastServiceIndex    = 3;
        // Sized by lastServiceIndex, so it has entries only for services 0 to 2.
        providerDefaults    = new int[lastServiceIndex];


        providerLabels[0]                    = new String[5];
        providerLabels[0][0]        = getString(ResourceIds.first_run_registration_provider_cable_cablevision);
        providerLabels[0][1]        = getString(ResourceIds.first_run_registration_provider_cable_charter);
        providerLabels[0][2]        = getString(ResourceIds.first_run_registration_provider_cable_comcast);
        providerLabels[0][3]        = getString(ResourceIds.first_run_registration_provider_cable_cox);
        providerLabels[0][4]        = getString(ResourceIds.first_run_registration_provider_cable_timewarner);
        providerDefaults[0]        = 4;

        providerLabels[1]                    = new String[2];
        providerLabels[1][0]        = getString(ResourceIds.first_run_registration_provider_satellite_directtv);
        providerLabels[1][1]        = getString(ResourceIds.first_run_registration_provider_satellite_dish);
        providerDefaults[1]        = 1;

        providerLabels[2]                    = new String[2];
        providerLabels[2][0]        = getString(ResourceIds.first_run_registration_provider_telephonecompany_verizonfios);
        providerLabels[2][1]        = getString(ResourceIds.first_run_registration_provider_telephonecompany_attuverse);
        providerDefaults[2]        = 1;

        providerLabels[3]                    = new String[1];
        // The "none of the above" service has a single empty provider label.
        providerLabels[3][0]        = "";

        final Date now = new Date();

        // The first display time is recorded only once, while the stored value is still -1.
        if (-1 == DrmSettings.firstDisplayDate.get()) {
            DrmSettings.firstDisplayDate.set(now.getTime());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        refresh();

        final Date now = new Date();
        // The last display time is overwritten on every start.
        DrmSettings.lastDisplayDate.set(now.getTime());

        DrmManager drm = EyeTVApp.getDeviceManager();

        if(drm != null) {
            // Skipped when there is no DrmManager.
            drm.retryPolicy.amLogSent=true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        yearPicker.dismiss();
        genderPicker.dismiss();
        servicePicker.dismiss();
        // The other three pickers always exist after onSetup; the provider picker may never have
        // been created.
        if(providerPicker!=null) providerPicker.dismiss();
    }


    @Override
    public void onSetup() {
        super.onSetup();

        TextView head = (TextView)findViewById2( ViewIds.registration_head );
        head.setText("Please activate by providing the following:");

        head = (TextView)findViewById2( ViewIds.text_year_of_birth );
        head.setText("Year of Birth:");

        head = (TextView)findViewById2( ViewIds.text_gender );
        head.setText("Gender:");

        head = (TextView)findViewById2( ViewIds.text_zipcode );
        head.setText("Zip code:");

        head = (TextView)findViewById2( ViewIds.text_email );
        head.setText("Email (optional):");

        head = (TextView)findViewById2( ViewIds.text_service );
        head.setText("What type of television service do you use ? (optional):");

        zipcodeEdit = (EditText)findViewById2( ViewIds.edit_zipcode );
        zipcodeEdit.setText( RegistrationSettings.zipcode.get() );
        zipcodeEdit.addTextChangedListener( new ZipcodeWatcher(this) );
        // Read after the saved zip is placed but before any validation recolours the field.
        defaultTextColor = zipcodeEdit.getTextColors().getDefaultColor();

        emailEdit = (EditText)findViewById2( ViewIds.edit_email );
        emailEdit.setText(RegistrationSettings.email.get());
        emailEdit.addTextChangedListener( new EmailWatcher(this) );

        Button button = (Button)findViewById2(ViewIds.button_year_of_birth);
        button.setOnClickListener( new PanelOneClickListener(this) );
        // A stored -1 shows the select prompt instead of a year.
        final int currYear = RegistrationSettings.yearOfBirth.get();

        if(-1==currYear) {
            button.setText(getString(ResourceIds.first_run_registration_year_select));
        }
        else {
            button.setText(String.valueOf(currYear));
        }

        // The popup is anchored to the year button and reports picks through YearPickerListener
        // together with that button.
        yearPicker = new StandardListPopup( getActivity(), button, null, Gravity.BOTTOM );
        yearPicker.showList( yearOptions(), new YearPickerListener(this, button), 1 );

        button = (Button)findViewById2(ViewIds.button_gender);
        button.setOnClickListener( new PanelTwoClickListener(this) );
        button.setText( genderLabel( RegistrationSettings.gender.get() ) );

        genderPicker = new StandardListPopup( getActivity(), button, null, Gravity.BOTTOM );
        genderPicker.showList( genderOptions(), new ButtonValuePickerListener(this, button), 1 );

        button = (Button)findViewById2(ViewIds.button_service);
        button.setOnClickListener( new PanelThreeClickListener(this) );
        final int serviceIndex = RegistrationSettings.service.get();
        button.setText( serviceLabel(serviceIndex) );

        servicePicker = new StandardListPopup( getActivity(), button, null, Gravity.TOP );
        servicePicker.showList(serviceOptions(), new ItemPickerListener(this, button), 1 );

        providerButton = (Button)findViewById2(ViewIds.button_provider);
        providerButton.setOnClickListener( new PanelFourClickListener(this) );

        // The provider row is shown only for a saved service; showProviderPicker hides it again
        // for service 3.
        if(serviceIndex>=0) {
            showProviderPicker( serviceIndex );
        }
        else {
            providerButton.setVisibility( View.INVISIBLE );
        }

        activateButton = (Button)findViewById2(ViewIds.button_activate);
        activateButton.setText("Activate");
        activateButton.setOnClickListener( new ActivateClickListener(this) );

        activateLaterButton = (Button)findViewById2(ViewIds.button_activate_later);
        activateLaterButton.setText("Activate Later");
        activateLaterButton.setOnClickListener( new PanelShowClickListener(this) );

        // The final refresh enables the buttons only after activateButton and activateLaterButton
        // are bound above, since updateButtons dereferences both.
        refresh();
    }
}
