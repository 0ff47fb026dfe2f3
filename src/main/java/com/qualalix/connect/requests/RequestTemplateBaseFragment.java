/*
 * Downloads a request template and, for signed-in users, their check-in status at the current
 * place, then fills a shared options form once both have arrived. GetLayout resets two completion
 * flags and starts the requests. Each callback sets its own flag and calls LayoutTemplate, which
 * builds the form only when both flags are true and then hands control to the subclass through
 * LayoutReady. A subclass must call SetOptionsBinding before GetLayout, because the callbacks
 * write into that binding. GetOptionValues turns what the user entered into value models, and
 * SubmitRequest sends them to the signed-in or the anonymous endpoint.
 */
package com.qualalix.connect.requests;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RequestTemplateOptionsLayoutBinding;
import com.qualalix.connect.requests.adapters.RequestTemplateOptionsAdapter;
import com.qualalix.connect.requests.viewholders.RequestTemplateOptionViewHolder;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.gcm.GcmApi;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.GoBackOnAuthFailureListener;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.qualalix_requests.RequestTemplateModel;
import com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel;
import com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionValueModel;
import com.qualalix.qualalix_requests.RequestsApi;
import com.qualalix.qualalix_requests.UserStatusModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RequestTemplateBaseFragment extends Fragment implements GoBackOnAuthFailureListener
{
    /**
     * Argument key under which callers pass the template id; GetLayout reads it.
     */
    public static final String kTemplateId = "templateId";

    /**
     * Zero means no template id was given: GetLayout then requests no template, mTemplateComplete
     * stays false and the form is never laid out.
     */
    protected int mTemplateId = 0;
    /**
     * Set through SetCheckForAuth; when true, the next GetLayout leaves the screen instead of
     * loading anything.
     */
    protected boolean mGoBack = false;
    /**
     * Makes SubmitRequest ignore repeated calls while a submit is in flight; the subclass's submit
     * callback clears it.
     */
    protected boolean mIsSubmitting = false;
    /**
     * mTemplateComplete and mStatusComplete gate LayoutTemplate together, so the form waits for
     * whichever response arrives last.
     */
    protected boolean mTemplateComplete = false;
    protected boolean mStatusComplete = false;
    protected RequestTemplateModel mRequestTemplateModel;
    protected RequestTemplateOptionsLayoutBinding mOptionsBinding;
    protected List<RequestTemplateOptionModel> mTemplateOptions;
    protected UserStatusModel mUserStatusModel;

    /**
     * Each call reloads both pieces of data. The status request is started before the template
     * request, but the two callbacks can arrive in either order.
     */
    protected void GetLayout()
    {
        if(mGoBack)
        {
            Activity.GoBack();
            return;
        }
        Bundle theBundle= getArguments();
        if(theBundle != null)
        {
            if(theBundle.containsKey(kTemplateId))
            {
                mTemplateId = theBundle.getInt(kTemplateId);
            }
        }
        // Cleared before the requests start, so LayoutTemplate waits for this round's responses.
        mTemplateComplete = false;
        mStatusComplete = false;
        if(GlobalData.IsSignedIn())
        {
            RequestsApi.User_Requests.UserRequest_GetPlaceCheckInStatus(PlaceUtility.sCurrentPlace.mId, kGetUserStatusCallback);
        }
        else
        {
            // Signed-out users have no status to fetch, so the status half counts as done and only
            // the template response is awaited.
            mStatusComplete = true;
        }
        if(mTemplateId != 0)
        {
            RequestsApi.Place_Request_Templates.RequestTemplate_GetRequestTemplate(PlaceUtility.sCurrentPlace.mId, mTemplateId, kGetTemplateCallback);
        }
    }

    /**
     * Responses that arrive after the fragment is detached are dropped. An error response, or a
     * successful one with a null body, leaves mTemplateComplete false, so the form stays unbuilt.
     */
    private final Callback<RequestTemplateModel> kGetTemplateCallback = new Callback<RequestTemplateModel>()
    {
        @Override
        public void onResponse(Call<RequestTemplateModel> call, Response<RequestTemplateModel> inResponse)
        {
            if (isAdded())
            {
                if (inResponse.isSuccessful())
                {
                    //set the template
                    mRequestTemplateModel = inResponse.body();
                    if(mRequestTemplateModel != null)
                    {
                        SetOptions(mRequestTemplateModel.mOptions);
                    }
                }
                else
                {
                    ToastUtility.ShowUnableToFindError(R.string.request);
                }
            }
        }

        @Override
        public void onFailure(Call<RequestTemplateModel> call, Throwable inThrowable)
        {
            if (isAdded())
            {
                ToastUtility.ShowUnableToFindError(R.string.request);
                InternalTestingErrorUtility.ShowOnFailureError(call, inThrowable);
            }
        }
    };

    /**
     * Marks the status as complete on success, on an error code and on failure alike, so a status
     * problem never blocks the form. On anything but success, mUserStatusModel keeps its previous
     * value, and LayoutTemplate falls back to the template's validation flag and to profile or
     * stored details.
     */
    private final Callback<UserStatusModel> kGetUserStatusCallback = new Callback<UserStatusModel>()
    {
        @Override
        public void onResponse(Call<UserStatusModel> call, Response<UserStatusModel> inResponse)
        {
            if (isAdded())
            {
                mStatusComplete = true;

                if(inResponse.isSuccessful())
                {
                    //set the user status
                    mUserStatusModel = inResponse.body();
                }
                LayoutTemplate();
            }
        }

        @Override
        public void onFailure(Call<UserStatusModel> call, Throwable inThrowable)
        {
            if (isAdded())
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, inThrowable);
                mStatusComplete = true;
                LayoutTemplate();
            }
        }
    };

    /**
     * AfterTemplateDownload runs after each successful template response. LayoutReady runs only
     * from LayoutTemplate, once both responses are in.
     */
    protected abstract void AfterTemplateDownload();
    protected abstract void LayoutReady();

    /**
     * When signed out, validation is switched off here. LayoutTemplate may later replace this
     * value from the status model or the template model.
     */
    protected void SetOptionsBinding(RequestTemplateOptionsLayoutBinding inOptionsBinding)
    {
        mOptionsBinding = inOptionsBinding;
        if(!GlobalData.IsSignedIn())
        {
            mOptionsBinding.setNeedsValidation(false);
        }
    }

    //region Options Functions
    protected List<RequestTemplateOptionValueModel> GetOptionValues()
    {
        // Items and view holders are paired by index, so both lists must be in the same order. The
        // loop runs over the view holders.
        List<RequestTemplateOptionModel> optionModels = mOptionsBinding.requestTemplateRecyclerView
                .GetAdapter().GetItems();
        List<RequestTemplateOptionViewHolder> viewHolders = ((RequestTemplateOptionsAdapter) mOptionsBinding
                .requestTemplateRecyclerView
                .GetAdapter()).GetViewHolders();
        List<RequestTemplateOptionValueModel> optionValueModels = new ArrayList<>();

        String theRequiredString;
        int theMinNumber;
        int theMaxNumber;
        String value;
        // The result is null when a required option is blank or a number is out of range.
        // Otherwise it holds one value model per view holder, in order.
        for (int i = 0; i < viewHolders.size(); i++)
        {
            RequestTemplateOptionValueModel theValueModel = new RequestTemplateOptionValueModel();
            theValueModel.mOption = optionModels.get(i);
            value = viewHolders.get(i).GetValue();
            // A blank required value shows a toast naming the option, and the break makes the
            // method return null.
            if (theValueModel.mOption.mRequired && GeneralUtilities.IsNullOrWhitespace(value))
            {
                theRequiredString = getString(R.string.ValueIsRequired);
                ToastUtility.Show(String.format(theRequiredString, theValueModel.mOption.mName));
                optionValueModels = null;
                break;
            }
            else
            {
                // Example: a Number option with mMinNumber 1 and mMaxNumber 10. An entry of "12"
                // is above 10, so the max toast shows and null is returned. A blank entry on a
                // non-required option gives mValueNumber null and passes both checks.
                switch(theValueModel.mOption.mType)
                {
                    case Number:
                        if(GeneralUtilities.IsNullOrWhitespace(value))
                        {
                            theValueModel.mValueNumber = null;
                        }
                        else
                        {
                            theValueModel.mValueNumber = Integer.parseInt(value);
                        }
                        theMinNumber = theValueModel.mOption.mMinNumber;
                        if((theValueModel.mValueNumber == null && theValueModel.mOption.mRequired)|| (theValueModel.mValueNumber != null && theValueModel.mValueNumber < theMinNumber))
                        {
                            theRequiredString = getString(R.string.ValueCannotBeLessThanMin);
                            ToastUtility.Show(String.format(theRequiredString, theValueModel.mOption.mName, Integer.toString(theValueModel.mOption.mMinNumber)));
                            return null;
                        }
                        theMaxNumber = theValueModel.mOption.mMaxNumber;
                        // A maximum of zero means there is no upper bound.
                        if ( theMaxNumber != 0 && theValueModel.mValueNumber != null && theValueModel.mValueNumber > theMaxNumber)
                        {
                            theRequiredString = getString(R.string.ValueCannotBeGreaterThanMax);
                            ToastUtility.Show(String.format(theRequiredString, theValueModel.mOption.mName, Integer.toString(theValueModel.mOption.mMaxNumber)));
                            return null;
                        }
                        break;
                    case DateTime:
                        // A DateTime holder's value is read as a long millisecond count.
                        theValueModel.mValueMs = Long.parseLong(value);
                        break;
                    // Text is stored as entered. A blank value is kept when the option is not
                    // required. Other types set no value field, but their model is still added.
                    case Text:
                        theValueModel.mValueText = value;
                }
            }
            optionValueModels.add(theValueModel);
        }
        return optionValueModels;
    }

    /**
     * AfterTemplateDownload runs even while the status response is still pending. Subclasses can
     * rely on mRequestTemplateModel being set there, but not on the form being laid out.
     */
    protected void SetOptions(List<RequestTemplateModel.RequestTemplateOptionModel> inOptions)
    {
        mTemplateOptions = inOptions;
        mTemplateComplete = true;
        LayoutTemplate();
        mOptionsBinding.requestTemplateRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        AfterTemplateDownload();
    }

    /**
     * Does nothing until both flags are set. It then installs a fresh adapter each time, so a
     * reload replaces the previous items rather than adding to them.
     */
    private void LayoutTemplate()
    {
        String theFirstName = null;
        String theLastName = null;
        String theRoom = null;
        String thePhone = null;
        if(mTemplateComplete && mStatusComplete)
        {
            mOptionsBinding.requestTemplateRecyclerView.setAdapter(new RequestTemplateOptionsAdapter());
            if(mTemplateOptions != null)
                mOptionsBinding.requestTemplateRecyclerView.SetItems(mTemplateOptions);
            // A status model decides validation (verified users need none). Without one, the
            // template's flag decides. Failing both, the value from SetOptionsBinding stays.
            if(mUserStatusModel != null)
            {
                mOptionsBinding.setNeedsValidation(!mUserStatusModel.mVerified);
                theFirstName = mUserStatusModel.mFirstName;
                theLastName = mUserStatusModel.mLastName;
                theRoom = mUserStatusModel.mRoomNumber;
                thePhone = mUserStatusModel.mPhone;
            }
            else if(mRequestTemplateModel != null)
            {
                mOptionsBinding.setNeedsValidation(mRequestTemplateModel.mValidation);
            }
            // Signed in: any blank field is filled from the current user's profile, and the phone
            // comes from the first stored phone. Example: a status room of "" and a profile room
            // of "12" gives "12".
            if(GlobalData.IsSignedIn())
            {
                if(GeneralUtilities.IsNullOrWhitespace(theFirstName))
                    theFirstName = GlobalData.sCurrentUser.mFirstName;
                if(GeneralUtilities.IsNullOrWhitespace(theLastName))
                    theLastName = GlobalData.sCurrentUser.mLastName;
                if(GeneralUtilities.IsNullOrWhitespace(theRoom))
                    theRoom = GlobalData.sCurrentUser.mRoom;
                if(GeneralUtilities.IsNullOrWhitespace(thePhone) && !GeneralUtilities.IsNullOrEmpty(GlobalData.sCurrentUser.mPhones))
                    thePhone = GlobalData.sCurrentUser.mPhones.get(0).mPhone;
            }
            else
            {
                // Signed out: the details come from the JSON that SaveAnonUserInfo stored, and
                // they replace any status values as a whole. When no model is read back, the
                // fields keep their earlier values.
                String theValue =  SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kUserRequests, "");
                UserStatusModel theUserStatusModel = GsonUtility.GetGsonObject(theValue, UserStatusModel.class);
                if(theUserStatusModel != null)
                {
                    theFirstName = theUserStatusModel.mFirstName;
                    theLastName = theUserStatusModel.mLastName;
                    theRoom = theUserStatusModel.mRoomNumber;
                    thePhone = theUserStatusModel.mPhone;
                }
            }


            mOptionsBinding.firstNameEditText.setText(theFirstName);
            mOptionsBinding.lastNameEditText.setText(theLastName);
            mOptionsBinding.room.setText(theRoom);
            mOptionsBinding.phoneEditText.setText(thePhone);
            // Called last, after every field is filled, so the subclass reveals a complete form.
            LayoutReady();
        }
    }

    /**
     * Part of the auth-failure listener contract; the stored flag takes effect on the next
     * GetLayout.
     */
    @Override
    public void SetCheckForAuth(boolean inCheckForAuth)
    {
        mGoBack = inCheckForAuth;
    }
    //endregion
    protected void SubmitRequest(String inFirstName, String inLastName, String inRoom, long inCheckOutTime, String inPhone, String inInstructions, List<RequestTemplateOptionValueModel> inOptions, Callback<ResponseBody> inCallback)
    {
        // Repeated taps are ignored while a submit is pending. A null options list, from failed
        // validation, sends nothing and leaves the flag clear so the user can try again.
        if(mIsSubmitting)
        {
            return;
        }
        if(inOptions != null)
        {
            mIsSubmitting = true;
            // The signed-in endpoint needs only the template id and form data. The anonymous one
            // also takes the place id, the push token and the device id, and its arguments come in
            // a different order.
            if(GlobalData.IsSignedIn())
            {
                RequestsApi.User_Requests.UserRequest_PutRequest(inOptions, mTemplateId, inInstructions, inFirstName, inLastName, inRoom, inCheckOutTime, inPhone, inCallback);
            }
            else
            {
                RequestsApi.Place_Requests.Request_PutRequestAnonymous(PlaceUtility.sCurrentPlace.mId, GcmApi.GetToken(), GlobalData.GetDeviceId(), inFirstName, inLastName, mTemplateId, inOptions, inInstructions, inCheckOutTime, inPhone, inRoom, inCallback);
            }
        }
    }

    /**
     * Overwrites the JSON under the same preference key that LayoutTemplate reads for signed-out
     * users, so the next form opens prefilled with these details.
     */
    protected void SaveAnonUserInfo(String inFirst, String inLast, String inPhone, String inRoom)
    {
        UserStatusModel theUserStatusModel = new UserStatusModel();
        theUserStatusModel.mFirstName = inFirst;
        theUserStatusModel.mLastName = inLast;
        theUserStatusModel.mPhone = inPhone;
        theUserStatusModel.mRoomNumber = inRoom;
        String theJson = GsonUtility.GetJsonString(theUserStatusModel);
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kUserRequests, theJson);
    }
}
