/*
 * Binds one row of the weather place search list: a root LinearLayout and a TextView that shows
 * the bound WeatherPlaceModel's name. setWeatherPlaceModel sets dirty bit 0x1 and invalidateAll
 * sets bit 0x2, and each then requests a rebind. executeBindings reads and clears the mask under
 * the lock and copies mName into the text view whenever either bit was set. The static inflate and
 * bind factories build instances, and bind checks the view's tag first.
 */
package com.qualalix.connect.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.qualalix_weather.WeatherPlaceModel;

public class WeatherSearchViewHolderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is looked up by id; mapBindings finds both views through the tags the layout puts on
     * them.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final LinearLayout layout;


    public final TextView locationtextview;
    private WeatherPlaceModel mWeatherPlaceModel;
    private long mDirtyFlags = -1;

    public WeatherSearchViewHolderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two bound views: slot 0 is the root layout and slot 1 is the location text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[0];
        // The root keeps a fixed string tag while the text view's tag is cleared, so calling bind
        // on this root again would fail its tag check.
        this.layout.setTag("80E94EC1-6174-4F1D-B2E0-C57D4BC77650");
        this.locationtextview = (TextView) bindings[1];
        this.locationtextview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 check in executeBindings, so overwriting any pending 0x1
            // bit loses nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a setter or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.weatherPlaceModel is accepted. Other ids return false and leave the model
            // untouched.
            case com.qualalix.connect.BR.weatherPlaceModel:
                setWeatherPlaceModel((WeatherPlaceModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null model is allowed and clears the row's text on the next pass.
     */
    public void setWeatherPlaceModel(WeatherPlaceModel WeatherPlaceModel) {
        this.mWeatherPlaceModel = WeatherPlaceModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told first, then a pass is scheduled to refresh the text.
        notifyPropertyChanged(com.qualalix.connect.BR.weatherPlaceModel);
        super.requestRebind();
    }

    public WeatherPlaceModel getWeatherPlaceModel() {
        return mWeatherPlaceModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the model does not update the row
        // until the model is set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock so a setter that runs during this pass
            // schedules a new one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.qualalix_weather.WeatherPlaceModel weatherPlaceModel = mWeatherPlaceModel;
        // Stays null when no model is set, so the text view gets null.
        java.lang.String weatherPlaceModelMName = null;

        // Either a model change (0x1) or a full invalidate (0x2) rereads the name.
        if ((dirtyFlags & 0x3L) != 0) {



                if (weatherPlaceModel != null) {
                    // read weatherPlaceModel.mName
                    weatherPlaceModelMName = weatherPlaceModel.mName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes the model's name, or null when no model is bound.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationtextview, weatherPlaceModelMName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): weatherPlaceModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static WeatherSearchViewHolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WeatherSearchViewHolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (WeatherSearchViewHolderBinding)android.databinding.DataBindingUtil.<WeatherSearchViewHolderBinding>inflate(inflater, com.qualalix.connect.R.layout.weather_search_view_holder, root, attachToRoot, bindingComponent);
    }
    public static WeatherSearchViewHolderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WeatherSearchViewHolderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the tag through bind.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.weather_search_view_holder, null, false), bindingComponent);
    }
    public static WeatherSearchViewHolderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WeatherSearchViewHolderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the view did not come from weather_search_view_holder, and the message shows
        // the tag it found.
        if (!"layout/weather_search_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WeatherSearchViewHolderBinding(bindingComponent, view);
    }
}
