/*
 * Binds a stay-detail screen layout to two optional models, a StayModel and a proxce stay-details
 * model, and applies theme colours to its views. Each setter stores its model, sets a dirty bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, widens
 * them into finer bits that choose which values to recompute, and writes only the views whose
 * inputs changed. When no stay is set, the dates, confirmation number and room type come from the
 * proxce model, and the room number and rate go blank. The static inflate and bind factories
 * create instances, and bind rejects a view whose tag does not match this layout.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.connect_common.utilities.ThemeUtility;
import com.qualalix.qualalix_useraccounts.ProxceStaysModel;
import com.qualalix.qualalix_useraccounts.StayModel;

import java.util.Date;

/**
 * Holds the layout's views by binding index. The public fields are ones callers can reach. The
 * private boundViewN fields, where N is the binding index, are touched only in executeBindings for
 * theming and text.
 */
public class StaysDetailFragmentBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings finds views only by their binding tags, with no included
     * layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView arrivalTextView;
    @NonNull
    public final TextView cancelTextView;
    @NonNull
    public final ImageView cardImageView;
    @NonNull
    public final TextView checkoutTimeTextView;
    @NonNull
    public final TextView confirmationNumberTextView;
    @NonNull
    public final TextView departureTextView;
    @NonNull
    public final ImageView detailImage;
    @NonNull
    public final TextView editReservationTextView;
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final TextView boundView11;
    @NonNull
    private final TextView boundView13;
    @NonNull
    private final TextView boundView14;
    @NonNull
    private final TextView boundView17;
    @NonNull
    private final TextView boundView18;
    @NonNull
    private final ScrollView boundView2;
    @NonNull
    private final TextView boundView20;
    @NonNull
    private final TextView boundView22;
    @NonNull
    private final TextView boundView23;
    @NonNull
    private final TextView boundView25;
    @NonNull
    private final LinearLayout boundView3;
    @NonNull
    private final TextView boundView5;
    @NonNull
    private final TextView boundView7;
    @NonNull
    private final TextView boundView9;
    @NonNull
    public final TextView paymentTextView;
    @NonNull
    public final TextView reservationNameTextView;
    @NonNull
    public final TextView reservationStatusTextView;
    @NonNull
    public final TextView roomDetailTextView;
    @NonNull
    public final TextView roomRateTextView;
    @NonNull
    public final TextView roomTypeTextView;
    @NonNull
    public final Toolbar toolBar;
    /**
     * Bit set of pending work, guarded by synchronized(this). Bit 0x2 means the proxce model was
     * set, 0x4 means the stay was set and 0x8 means a full invalidate. It starts at -1 (all bits),
     * but the constructor's invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ProxceStaysModel.StayReservationModel.StaysDetailsModel mProxceStayModel;
    @Nullable
    private StayModel mStay;

    public StaysDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 30 tagged views under root into an array indexed by binding index. Each
        // cast below must match the view type at that index in R.layout.stays_detail_fragment, or
        // a ClassCastException follows.
        Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.arrivalTextView = (TextView) bindings[10];
        // Once a view has been mapped, its lookup tag is cleared so the tag does not stay on the
        // view.
        this.arrivalTextView.setTag(null);
        this.cancelTextView = (TextView) bindings[29];
        this.cancelTextView.setTag(null);
        this.cardImageView = (ImageView) bindings[26];
        this.cardImageView.setTag(null);
        this.checkoutTimeTextView = (TextView) bindings[21];
        this.checkoutTimeTextView.setTag(null);
        this.confirmationNumberTextView = (TextView) bindings[8];
        this.confirmationNumberTextView.setTag(null);
        this.departureTextView = (TextView) bindings[12];
        this.departureTextView.setTag(null);
        this.detailImage = (ImageView) bindings[4];
        this.detailImage.setTag(null);
        this.editReservationTextView = (TextView) bindings[28];
        this.editReservationTextView.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView11 = (TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView13 = (TextView) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (TextView) bindings[14];
        this.boundView14.setTag(null);
        this.boundView17 = (TextView) bindings[17];
        this.boundView17.setTag(null);
        this.boundView18 = (TextView) bindings[18];
        this.boundView18.setTag(null);
        this.boundView2 = (ScrollView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView20 = (TextView) bindings[20];
        this.boundView20.setTag(null);
        this.boundView22 = (TextView) bindings[22];
        this.boundView22.setTag(null);
        this.boundView23 = (TextView) bindings[23];
        this.boundView23.setTag(null);
        this.boundView25 = (TextView) bindings[25];
        this.boundView25.setTag(null);
        this.boundView3 = (LinearLayout) bindings[3];
        this.boundView3.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView7 = (TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView9 = (TextView) bindings[9];
        this.boundView9.setTag(null);
        this.paymentTextView = (TextView) bindings[27];
        this.paymentTextView.setTag(null);
        this.reservationNameTextView = (TextView) bindings[6];
        this.reservationNameTextView.setTag(null);
        this.reservationStatusTextView = (TextView) bindings[24];
        this.reservationStatusTextView.setTag(null);
        this.roomDetailTextView = (TextView) bindings[16];
        this.roomDetailTextView.setTag(null);
        this.roomRateTextView = (TextView) bindings[19];
        this.roomRateTextView.setTag(null);
        this.roomTypeTextView = (TextView) bindings[15];
        this.roomTypeTextView.setTag(null);
        this.toolBar = (Toolbar) bindings[1];
        this.toolBar.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first executeBindings, which applies the theme colours and the texts for
        // the two models, both still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The masks 0xa, 0xc and 0xe all include 0x8, so 0x8 alone
            // makes every block in executeBindings run, and any other pending bits add nothing.
            mDirtyFlags = 0x8L;
        }
        // Defers the work to executeBindings, so several setter calls in a row are handled in one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any setter or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case com.qualalix.connect.BR.placeName:
                // placeName is declared but not bound
                break;
            case com.qualalix.connect.BR.proxceStayModel:
                setProxceStayModel((ProxceStaysModel.StayReservationModel.StaysDetailsModel) variable);
                break;
            case com.qualalix.connect.BR.stay:
                setStay((StayModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPlaceName(@Nullable String placeName) {
    }

    @Nullable
    public String getPlaceName() {
        return null;
    }

    @Nullable
    public ProxceStaysModel.StayReservationModel.StaysDetailsModel getProxceStayModel() {
        return mProxceStayModel;
    }

    public void setProxceStayModel(@Nullable ProxceStaysModel.StayReservationModel.StaysDetailsModel proxceStayModel) {
        // Only the last model assigned before the pending rebind runs gets bound. Null is accepted
        // and is treated as a missing model in executeBindings.
        this.mProxceStayModel = proxceStayModel;
        synchronized (this) {
            // Bit 0x2 drives the image, payment and status texts. When no stay is set, it also
            // drives the fallback dates, confirmation number and room type.
            mDirtyFlags |= 0x2L;
        }
        // Notifies any property callbacks registered on this binding; the views themselves update
        // later in executeBindings.
        notifyPropertyChanged(com.qualalix.connect.BR.proxceStayModel);
        super.requestRebind();
    }

    @Nullable
    public StayModel getStay() {
        return mStay;
    }

    public void setStay(@Nullable StayModel stay) {
        // A null stay switches the date, confirmation and room-type views to the proxce model and
        // blanks the room number, rate and revenue texts.
        this.mStay = stay;
        synchronized (this) {
            // Bit 0x4 chooses again where the date, confirmation and room-type texts come from,
            // and recomputes the room number, rate and revenue texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.stay);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags 0x2 (proxce stay model), 0x4 (stay) and 0x8 (invalidate all) mark what changed;
     * the higher bits are set along the way to select which values must be recomputed.
     */
    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. A setter called during this pass sets fresh
        // bits and schedules another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String revenueTextOrEmpty = null;
        float roomRevenueAmount = 0f;
        String stayDatesDeparture = null;
        String departureText = null;
        String proxcePmsConfirmationNumber = null;
        String proxceArrivalDate = null;
        StayModel.RevenueModel revenue = null;
        String revenueText = null;
        String roomTypeDescription = null;
        String stayDatesArrival = null;
        String roomRevenueCurrency = null;
        String proxceVenueName = null;
        String roomNumberText = null;
        String proxceDepartureDate = null;
        StayModel.RoomModel room = null;
        boolean currencyMissing = false;
        String proxceDepartureDateString = null;
        String arrivalText = null;
        boolean proxceStayModelMissing = false;
        StayModel.RevenueModel.RevenueItemModel roomRevenueItem = null;
        String proxceArrivalDateString = null;
        String roomRateText = null;
        String confirmationText = null;
        boolean stayMissing = false;
        boolean revenueHidden = false;
        String stayConfirmation = null;
        boolean revenueMissing = false;
        String roomTypeText = null;
        StayModel.DatesModel stayDates = null;
        ProxceStaysModel.StayReservationModel.StaysDetailsModel proxceStayModel = mProxceStayModel;
        String stayArrivalDateString = null;
        String stayDepartureDateString = null;
        String roomNumber = null;
        String imageUrl = null;
        StayModel.RoomModel.RoomTypeModel roomRoomType = null;
        StayModel stay = mStay;
        String roomRevenueString = null;
        String proxceRoomTypeCode = null;
        boolean stayRevenueMissing = false;
        boolean roomRevenueItemMissing = false;
        String proxceImage = null;

        // Mask 0xa means the proxce model changed or all was invalidated. Whether the model is
        // present selects 0x1000000 (read its image) or 0x2000000 (the image URL becomes empty).
        if ((dirtyFlags & 0xaL) != 0) {
            if (proxceStayModel != null) {
                proxceVenueName = proxceStayModel.mVenueName;
                proxceRoomTypeCode = proxceStayModel.mRoomTypeCode;
            }
            proxceStayModelMissing = proxceStayModel == null;
            if ((dirtyFlags & 0xaL) != 0) {
                if (proxceStayModelMissing) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Mask 0xe means any change, including a change to the proxce model alone, since the
        // fallback texts depend on it. Without a stay, 0x80, 0x2000, 0x20000 and 0x800000 request
        // the proxce departure, arrival, confirmation and room type code. With a stay, 0x40,
        // 0x1000, 0x10000 and 0x400000 request the stay's own values.
        if ((dirtyFlags & 0xeL) != 0) {
            stayMissing = stay == null;
            if ((dirtyFlags & 0xeL) != 0) {
                if (stayMissing) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000L | 0x20000L | 0x800000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x1000L | 0x10000L | 0x400000L;
                }
            }
            // Mask 0xc means the stay changed or all was invalidated. With a stay, 0x400, 0x4000
            // and 0x100000 request the room number, the room rate string and the revenue-null
            // check. Without one, the texts below become empty strings, so no stay values are
            // read.
            if ((dirtyFlags & 0xcL) != 0) {
                if (stayMissing) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L | 0x200000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L | 0x100000L;
                }
            }
        }
        // Mask 0x1822080 is the union of the proxce-source bits 0x80, 0x2000, 0x20000, 0x800000
        // and 0x1000000. Each field is read only when its bit is set and the model is non-null.
        if ((dirtyFlags & 0x1822080L) != 0) {
            if ((dirtyFlags & 0x20000L) != 0 && proxceStayModel != null) {
                proxcePmsConfirmationNumber = proxceStayModel.mPmsConfirmationNumber;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (proxceStayModel != null) {
                    proxceArrivalDate = proxceStayModel.mArrivalDate;
                }
                // Parsing and formatting run even when the model is null, with a null string as
                // input. The pattern gives the day, the full month name and a four-digit year.
                Date proxceArrival = DateUtility.GetDateFromString(proxceArrivalDate);
                proxceArrivalDateString = DateUtility.GetDateString(proxceArrival, "dd MMMM yyyy");
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (proxceStayModel != null) {
                    proxceDepartureDate = proxceStayModel.mDepartureDate;
                }
                Date proxceDeparture = DateUtility.GetDateFromString(proxceDepartureDate);
                proxceDepartureDateString = DateUtility.GetDateString(proxceDeparture, "dd MMMM yyyy");
            }
            // Covers a change to the stay alone while no stay is set: 0xa is then clear and the
            // read under it is skipped, yet the room-type view still needs this fallback code.
            if ((dirtyFlags & 0x800000L) != 0 && proxceStayModel != null) {
                proxceRoomTypeCode = proxceStayModel.mRoomTypeCode;
            }
            // Bit 0x1000000 is set only for a non-null model, so the image is read only from a
            // model that is present.
            if ((dirtyFlags & 0x1000000L) != 0 && proxceStayModel != null) {
                proxceImage = proxceStayModel.mImage;
            }
        }
        // Mask 0x515440 is the union of the stay-source bits 0x40, 0x400, 0x1000, 0x4000, 0x10000,
        // 0x100000 and 0x400000. Nested models are followed with a null check at each level, so a
        // missing revenue, room or dates object leaves its text null.
        if ((dirtyFlags & 0x515440L) != 0) {
            if ((dirtyFlags & 0x104000L) != 0) {
                if (stay != null) {
                    revenue = stay.mRevenue;
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    if (revenue != null) {
                        roomRevenueItem = revenue.mRoom;
                    }
                    if (roomRevenueItem != null) {
                        roomRevenueAmount = roomRevenueItem.mAmount;
                        roomRevenueCurrency = roomRevenueItem.mCurrency;
                    }
                    // Currency and amount are joined with no separator: currency "EUR" and amount
                    // 120.0f give "EUR120.0". With no room revenue item, the amount stays at its
                    // default of 0f.
                    roomRevenueString = new StringBuilder().append(roomRevenueCurrency)
                            .append(roomRevenueAmount).toString();
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    // Records whether the stay has no revenue object. This feeds revenueMissing,
                    // which decides whether the revenue view is blank.
                    stayRevenueMissing = revenue == null;
                }
            }
            if ((dirtyFlags & 0x400400L) != 0) {
                if (stay != null) {
                    room = stay.mRoom;
                }
                if ((dirtyFlags & 0x400L) != 0 && room != null) {
                    roomNumber = room.mNumber;
                }
                // The description is reached through the room and then its room type; if either is
                // null, it stays null.
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (room != null) {
                        roomRoomType = room.mRoomType;
                    }
                    if (roomRoomType != null) {
                        roomTypeDescription = roomRoomType.mDescription;
                    }
                }
            }
            if ((dirtyFlags & 0x10000L) != 0 && stay != null) {
                stayConfirmation = stay.mConfirmation;
            }
            if ((dirtyFlags & 0x1040L) != 0) {
                if (stay != null) {
                    stayDates = stay.mDates;
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    if (stayDates != null) {
                        stayDatesDeparture = stayDates.mDeparture;
                    }
                    Date stayDeparture = DateUtility.GetDateFromString(stayDatesDeparture);
                    stayDepartureDateString = DateUtility.GetDateString(stayDeparture, "dd MMMM yyyy");
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (stayDates != null) {
                        stayDatesArrival = stayDates.mArrival;
                    }
                    Date stayArrival = DateUtility.GetDateFromString(stayDatesArrival);
                    stayArrivalDateString = DateUtility.GetDateString(stayArrival, "dd MMMM yyyy");
                }
            }
        }
        // Without a stay the proxce model supplies the dates, confirmation and room type
        if ((dirtyFlags & 0xeL) != 0) {
            departureText = stayMissing ? proxceDepartureDateString : stayDepartureDateString;
            arrivalText = stayMissing ? proxceArrivalDateString : stayArrivalDateString;
            confirmationText = stayMissing ? proxcePmsConfirmationNumber : stayConfirmation;
            roomTypeText = stayMissing ? proxceRoomTypeCode : roomTypeDescription;
        }
        // Room number and rate have no proxce fallback and become "" without a stay.
        // revenueMissing is true when either the stay or its revenue is absent. It selects
        // 0x80000, or 0x40000, which checks the room revenue item next.
        if ((dirtyFlags & 0xcL) != 0) {
            roomNumberText = stayMissing ? "" : roomNumber;
            roomRateText = stayMissing ? "" : roomRevenueString;
            revenueMissing = stayMissing ? true : stayRevenueMissing;
            if ((dirtyFlags & 0xcL) != 0) {
                if (revenueMissing) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Without a proxce model, ImageUtility.LoadImage receives "" rather than null.
            imageUrl = proxceStayModelMissing ? "" : proxceImage;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // This runs only when both the stay and its revenue are present.
            // roomRevenueItemMissing then records whether the revenue has a room item.
            if (stay != null) {
                revenue = stay.mRevenue;
            }
            if (revenue != null) {
                roomRevenueItem = revenue.mRoom;
            }
            roomRevenueItemMissing = roomRevenueItem == null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Combines the three null checks: stay, revenue and room item. If any is missing, the
            // revenue text becomes "" and 0x200 is set. Otherwise 0x100 goes on to check the
            // currency.
            revenueHidden = revenueMissing ? true : roomRevenueItemMissing;
            if ((dirtyFlags & 0xcL) != 0) {
                if (revenueHidden) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (stay != null) {
                revenue = stay.mRevenue;
            }
            if (revenue != null) {
                roomRevenueItem = revenue.mRoom;
            }
            if (roomRevenueItem != null) {
                roomRevenueCurrency = roomRevenueItem.mCurrency;
            }
            // A null currency sets 0x20 and leads to an empty revenue text. A present currency
            // sets 0x10, which builds the currency-plus-amount string.
            currencyMissing = roomRevenueCurrency == null;
            if ((dirtyFlags & 0x100L) != 0) {
                if (currencyMissing) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (roomRevenueItem != null) {
                roomRevenueAmount = roomRevenueItem.mAmount;
            }
            roomRevenueString = new StringBuilder().append(roomRevenueCurrency).append(roomRevenueAmount)
                    .toString();
        }
        if ((dirtyFlags & 0x100L) != 0) {
            revenueTextOrEmpty = currencyMissing ? "" : roomRevenueString;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Traced outcomes: a room item with "EUR" and 120.0f gives "EUR120.0"; a stay without
            // revenue gives ""; a room item with a null currency gives "".
            revenueText = revenueHidden ? "" : revenueTextOrEmpty;
        }
        // Written on any change, because the source of these four texts switches between the stay
        // and the proxce model.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.arrivalTextView, arrivalText);
            TextViewBindingAdapter.setText(this.confirmationNumberTextView, confirmationText);
            TextViewBindingAdapter.setText(this.departureTextView, departureText);
            TextViewBindingAdapter.setText(this.roomTypeTextView, roomTypeText);
        }
        // Theme colours are read only under 0x8, so setting a model does not recolour the views;
        // call invalidateAll after a theme change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.arrivalTextView.setTextColor(ThemeUtility.GetSubTextColor());
            this.cancelTextView.setTextColor(ThemeUtility.GetColorPrimary());
            // The checkout time text is set to "" here and is not taken from either model.
            TextViewBindingAdapter.setText(this.checkoutTimeTextView, "");
            this.checkoutTimeTextView.setTextColor(ThemeUtility.GetSubTextColor());
            this.confirmationNumberTextView.setTextColor(ThemeUtility.GetSubTextColor());
            this.departureTextView.setTextColor(ThemeUtility.GetSubTextColor());
            this.editReservationTextView.setTextColor(ThemeUtility.GetColorPrimary());
            this.boundView11.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.boundView13.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.boundView14.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.boundView17.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.boundView18.setTextColor(ThemeUtility.GetHeaderTextColor());
            ViewBindingAdapter.setBackground(this.boundView2,
                    Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.boundView20.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.boundView22.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.boundView23.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.boundView25.setTextColor(ThemeUtility.GetHeaderTextColor());
            ViewBindingAdapter.setBackground(this.boundView3,
                    Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.boundView5.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.boundView7.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.boundView9.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.paymentTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.reservationNameTextView.setTextColor(ThemeUtility.GetSubTextColor());
            this.reservationStatusTextView.setTextColor(ThemeUtility.GetSubTextColor());
            this.roomDetailTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.roomRateTextView.setTextColor(ThemeUtility.GetSubTextColor());
            this.roomTypeTextView.setTextColor(ThemeUtility.GetSubTextColor());
            ViewBindingAdapter.setBackground(this.toolBar,
                    Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
            // setImageTintList exists only from API 21, so on older devices no tint is applied to
            // the image.
            if (getBuildSdkInt() >= 21) {
                this.cardImageView.setImageTintList(
                        Converters.convertColorToColorStateList(ThemeUtility.GetHeaderTextColor()));
            }
        }
        // These views depend only on the proxce model. The payment text shows its room type code
        // and the status text its venue name; both are null when the model is null.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageUtility.LoadImage(this.detailImage, imageUrl);
            TextViewBindingAdapter.setText(this.paymentTextView, proxceRoomTypeCode);
            TextViewBindingAdapter.setText(this.reservationStatusTextView, proxceVenueName);
        }
        // These three texts depend only on the stay, so they update when 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.boundView23, revenueText);
            TextViewBindingAdapter.setText(this.roomDetailTextView, roomNumberText);
            TextViewBindingAdapter.setText(this.roomRateTextView, roomRateText);
        }
    }

    @NonNull
    public static StaysDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StaysDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates R.layout.stays_detail_fragment and returns its binding,
        // cast to this type.
        return (StaysDetailFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.stays_detail_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StaysDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StaysDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied. The view then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.stays_detail_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static StaysDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StaysDetailFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs, such as one from another layout, throws a RuntimeException
        // instead of being mapped with the wrong view types.
        if (!"layout/stays_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StaysDetailFragmentBinding(bindingComponent, view);
    }
}
