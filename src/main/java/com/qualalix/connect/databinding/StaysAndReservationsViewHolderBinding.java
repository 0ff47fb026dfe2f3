/*
 * Binds one stays-and-reservations list item. A place supplies the header image and name, and
 * either a stay or a reservation supplies the arrival and departure texts. Each setter stores a
 * model, sets that model's dirty bit and requests a rebind. executeBindings then snapshots the
 * bits, adds branch bits for each null or non-null model, and updates only the views whose inputs
 * changed. A stay takes priority: its dates are parsed and reformatted. Only when the stay is null
 * are the reservation's date strings shown as they are, and those show as empty text if the
 * reservation is null too.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.customviews.AspectRatioImageView;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.qualalix_places.PlaceModel;
import com.qualalix.qualalix_useraccounts.ProxceStaysModel;
import com.qualalix.qualalix_useraccounts.ReservationsModel;
import com.qualalix.qualalix_useraccounts.StayModel;

public class StaysAndReservationsViewHolderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar is found by its id and fills slot 7, after the seven tagged views.
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    public final TextView arrivalTextView;
    public final TextView departureTextView;
    public final LinearLayout layout;
    private final AspectRatioImageView backgroundImageView;
    private final RelativeLayout headerLayout;
    private final LinearLayout dateLayout;
    private final TextView nameTextView;
    public final Toolbar toolbar;
    private PlaceModel mPlace;
    private ProxceStaysModel.StayReservationModel mProxceStayModel;
    private ReservationsModel.ReservationDetailModel mReservationModel;
    private StayModel mStayModel;

    public StaysAndReservationsViewHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 8 slots. Slots 0 to 6 are tagged views whose tags are cleared once
        // they are mapped. Slot 7 is the toolbar, located by id, and its tag is not touched.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.arrivalTextView = (TextView) bindings[5];
        this.arrivalTextView.setTag(null);
        this.departureTextView = (TextView) bindings[6];
        this.departureTextView.setTag(null);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.backgroundImageView = (AspectRatioImageView) bindings[1];
        this.backgroundImageView.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.dateLayout = (LinearLayout) bindings[3];
        this.dateLayout.setTag(null);
        this.nameTextView = (TextView) bindings[4];
        this.nameTextView.setTag(null);
        this.toolbar = (Toolbar) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the theme bit is set, but 0x10 also lies inside the 0x11 and 0x1a masks in
                // executeBindings. So a full invalidation reruns the place steps, the date steps
                // and the colour step together.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable id to its typed setter. It returns false for any other id so the
        // caller can tell the value was not accepted. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        switch(variableId) {
            case com.qualalix.connect.BR.place :
                setPlace((PlaceModel) variable);
                break;
            case com.qualalix.connect.BR.proxceStayModel :
                setProxceStayModel((ProxceStaysModel.StayReservationModel) variable);
                break;
            case com.qualalix.connect.BR.reservationModel :
                setReservationModel((ReservationsModel.ReservationDetailModel) variable);
                break;
            case com.qualalix.connect.BR.stayModel :
                setStayModel((StayModel) variable);
                break;
            default :
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setReservationModel(ReservationsModel.ReservationDetailModel reservationModel) {
        this.mReservationModel = reservationModel;
    }
    public ReservationsModel.ReservationDetailModel getReservationModel() {
        return this.mReservationModel;
    }
    public void setPlace(PlaceModel place) {
        this.mPlace = place;
        synchronized(this) {
            // Bit 0x1 makes the next pass redo only the place steps, which are the background
            // image and the name text.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for the place property that it changed, then asks for a
        // rebind that runs executeBindings.
        notifyPropertyChanged(com.qualalix.connect.BR.place);
        super.requestRebind();
    }

    public PlaceModel getPlace() {
        return this.mPlace;
    }
    public void setProxceStayModel(ProxceStaysModel.StayReservationModel proxceStayModel) {
        this.mProxceStayModel = proxceStayModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x1a mask, so the whole stay-or-reservation choice is
            // recomputed, not only the reservation part.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.proxceStayModel);
        super.requestRebind();
    }

    public ProxceStaysModel.StayReservationModel getProxceStayModel() {
        return this.mProxceStayModel;
    }
    public void setStayModel(StayModel stayModel) {
        this.mStayModel = stayModel;
        synchronized(this) {
            // Bit 0x8 also falls inside 0x1a. Changing the stay can switch the date texts between
            // the stay's formatted dates and the reservation's raw ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.stayModel);
        super.requestRebind();
    }

    public StayModel getStayModel() {
        return this.mStayModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so setters called during the pass schedule
        // another pass rather than being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String departureText = null;
        String stayDepartureText = null;
        String stayModelDatesArrival = null;
        String stayArrivalText = null;
        boolean placeNull = false;
        String proxceStayModelReservationDepartureDate = null;
        StayModel.DatesModel stayModelDates = null;
        // Each model field is read into a local once, so the whole pass works from one reference
        // per model.
        PlaceModel place = mPlace;
        boolean proxceStayModelNull = false;
        boolean stayModelNull = false;
        String placeNameText = null;
        ProxceStaysModel.StayReservationModel.StaysDetailsModel proxceStayModelReservation = null;
        ProxceStaysModel.StayReservationModel proxceStayModel = mProxceStayModel;
        String proxceDepartureText = null;
        String stayModelDatesDeparture = null;
        String proxceStayModelReservationArrivalDate = null;
        String arrivalText = null;
        String placeBackgroundImage = null;
        String placeName = null;
        StayModel stayModel = mStayModel;
        String proxceArrivalText = null;

        // When the place or theme changed, bit 0x100 records a null place and 0x80 a present one.
        // The 0x80 bit later gates reading the name. The image path stays null for a null place.
        if ((dirtyFlags & 0x11L) != 0) {
                placeNull = place == null;
            if((dirtyFlags & 0x11L) != 0) {
                if(placeNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if (place != null) {
                        placeBackgroundImage = place.mBackgroundImage;
                }
        }
        // When the stay, reservation or theme changed, a present stay sets 0x20 and 0x800, which
        // format its departure and arrival. A null stay sets 0x40 and 0x1000, which fall back to
        // the reservation's departure and arrival.
        if ((dirtyFlags & 0x1aL) != 0) {
                stayModelNull = stayModel == null;
            if((dirtyFlags & 0x1aL) != 0) {
                if(stayModelNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Runs only for a present stay. mDates is read once and shared by both formatting steps.
        // If it is null, both date strings stay null.
        if ((dirtyFlags & 0x820L) != 0) {
                if (stayModel != null) {
                        stayModelDates = stayModel.mDates;
                }
            if((dirtyFlags & 0x800L) != 0) {
                    if (stayModelDates != null) {
                            stayModelDatesArrival = stayModelDates.mArrival;
                    }
                    // The arrival string is parsed to a date and turned into milliseconds so that
                    // DateUtility can reformat it.
                    long arrivalMs = DateUtility.GetMsFromDate(DateUtility.GetDateFromString(stayModelDatesArrival));
                    // This pattern ends in " - ", while the departure pattern below adds the year.
                    // The arrival text therefore reads as the opening of a range, with the
                    // departure text closing it.
                    stayArrivalText = DateUtility.GetDateString(arrivalMs, "MMM dd - ");
            }
            if((dirtyFlags & 0x20L) != 0) {
                    if (stayModelDates != null) {
                            stayModelDatesDeparture = stayModelDates.mDeparture;
                    }
                    long departureMs = DateUtility.GetMsFromDate(DateUtility.GetDateFromString(stayModelDatesDeparture));
                    stayDepartureText = DateUtility.GetDateString(departureMs, "MMM dd yyyy");
            }
        }
        // Reached only when the stay is null. The reservation's null check sets 0x400 and 0x4000
        // for an absent reservation, or 0x200 and 0x2000 for a present one, each pair covering one
        // date.
        if ((dirtyFlags & 0x1040L) != 0) {
                proxceStayModelNull = proxceStayModel == null;
            if((dirtyFlags & 0x40L) != 0) {
                if(proxceStayModelNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(proxceStayModelNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // The name is read only on the non-null branch, so a null place never reaches mName.
        if ((dirtyFlags & 0x80L) != 0) {
                if (place != null) {
                        placeName = place.mName;
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // A null place shows an empty name rather than null text.
                placeNameText = placeNull ? "" : placeName;
        }
        // Runs only for a present reservation. mReservation is read once, then each date string is
        // read only if that nested object exists; otherwise both stay null.
        if ((dirtyFlags & 0x2200L) != 0) {
                if (proxceStayModel != null) {
                        proxceStayModelReservation = proxceStayModel.mReservation;
                }
            if((dirtyFlags & 0x200L) != 0) {
                    if (proxceStayModelReservation != null) {
                            proxceStayModelReservationDepartureDate = proxceStayModelReservation.mDepartureDate;
                    }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                    if (proxceStayModelReservation != null) {
                            proxceStayModelReservationArrivalDate = proxceStayModelReservation.mArrivalDate;
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // An absent reservation shows empty text. A present reservation whose nested
                // details are null leaves the text null.
                proxceDepartureText = proxceStayModelNull ? "" : proxceStayModelReservationDepartureDate;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                proxceArrivalText = proxceStayModelNull ? "" : proxceStayModelReservationArrivalDate;
        }
        // For example, calling setStayModel(null) while a reservation is set gives bit 0x8, then
        // 0x40 and 0x1000, then 0x200 and 0x2000. Both raw reservation dates are therefore picked
        // here.
        if ((dirtyFlags & 0x1aL) != 0) {
                // without a stay the reservation's raw dates are shown instead
                departureText = stayModelNull ? proxceDepartureText : stayDepartureText;
                arrivalText = stayModelNull ? proxceArrivalText : stayArrivalText;
        }
        // Colours are applied only when bit 0x10 is set, which happens in invalidateAll and in the
        // all-ones start value. No setter sets it.
        if ((dirtyFlags & 0x10L) != 0) {
                // Both date views share the sub text colour. The name view below takes the header
                // text colour.
                this.arrivalTextView.setTextColor(ThemeUtility.GetSubTextColor());
                this.departureTextView.setTextColor(ThemeUtility.GetSubTextColor());
                ViewBindingAdapter.setBackground(this.headerLayout, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
                ViewBindingAdapter.setBackground(this.dateLayout, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
                this.nameTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
        }
        // Both date views are rewritten together whenever the stay or the reservation changes,
        // since either one can decide the text.
        if ((dirtyFlags & 0x1aL) != 0) {
                TextViewBindingAdapter.setText(this.arrivalTextView, arrivalText);
                TextViewBindingAdapter.setText(this.departureTextView, departureText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // placeBackgroundImage is still null when the place is null, and that null is
                // passed to ImageUtility as is.
                ImageUtility.LoadImage(this.backgroundImageView, placeBackgroundImage);
                TextViewBindingAdapter.setText(this.nameTextView, placeNameText);
        }
    }
    // 0x1L place, 0x2L proxceStayModel, 0x8L stayModel, 0x10L theme colours;
    // higher bits pick the null / non-null branches inside executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static StaysAndReservationsViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static StaysAndReservationsViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item layout and builds this binding for it, attaching it to
        // root only when attachToRoot is true.
        return DataBindingUtil.<StaysAndReservationsViewHolderBinding>inflate(inflater, R.layout.stays_and_reservations_view_holder, root, attachToRoot, bindingComponent);
    }
    public static StaysAndReservationsViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static StaysAndReservationsViewHolderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes through bind, so the root tag check still guards
        // this path.
        return bind(inflater.inflate(R.layout.stays_and_reservations_view_holder, null, false), bindingComponent);
    }
    public static StaysAndReservationsViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StaysAndReservationsViewHolderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from the item layout carry this root tag. Any other view is rejected
        // before the constructor casts its children.
        if (!"layout/stays_and_reservations_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StaysAndReservationsViewHolderBinding(bindingComponent, view);
    }
}
