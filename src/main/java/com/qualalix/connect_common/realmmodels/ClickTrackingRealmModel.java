/*
 * Stores one ClickTrackingModel as a Realm object, copying its fields into plain columns through
 * the realmSet$ accessors. The gesture type is kept as its toString() text and the value list as
 * one comma-joined string. The public getters read back through the realmGet$ accessors and turn
 * those columns into an enum and a list again.
 */
package com.qualalix.connect_common.realmmodels;

import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import io.realm.ClickTrackingRealmModelRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Arrays;
import java.util.List;

public class ClickTrackingRealmModel extends RealmObject implements ClickTrackingRealmModelRealmProxyInterface
{

    private String mEventDate;

    private String mGestureType;
    private String mIdentifier;
    private String mValueType;
    private String mValues;
    private int mPlaceId;

    /**
     * Realm needs a public no-argument constructor to create instances itself.
     */
    public ClickTrackingRealmModel()
    {

    }

    public ClickTrackingRealmModel(ClickTrackingModel inClickTrackingModel)
    {
        realmSet$mEventDate(inClickTrackingModel.mEventDate);
        // Throws NullPointerException if the source gesture type is null.
        realmSet$mGestureType(inClickTrackingModel.mGestureType.toString());
        realmSet$mIdentifier(inClickTrackingModel.mIdentifier);
        realmSet$mValueType(inClickTrackingModel.mValueType);
        realmSet$mPlaceId(inClickTrackingModel.mPlaceId);

        // values are stored as a comma-separated string
        if (!GeneralUtilities.IsNullOrEmpty(inClickTrackingModel.mValues))
        {
            StringBuilder stringBuilder = new StringBuilder();
            for (String value : inClickTrackingModel.mValues)
            {
                if (!GeneralUtilities.IsNullOrWhitespace(value))
                {
                    stringBuilder.append(value);
                    stringBuilder.append(",");
                }
            }

            realmSet$mValues(stringBuilder.toString());
        }
    }

    public String getEventDate()
    {
        return realmGet$mEventDate();
    }

    public ClickTrackingModel.GestureType getGestureType()
    {
        // valueOf works only if the stored text is a constant's name; it throws on any other text,
        // and on null.
        return ClickTrackingModel.GestureType.valueOf(realmGet$mGestureType());
    }

    public String getIdentifier()
    {
        return realmGet$mIdentifier();
    }

    public String getValueType()
    {
        return realmGet$mValueType();
    }

    public List<String> getValues()
    {
        // split drops trailing empty strings, so "a,b," gives ["a", "b"], but "" gives [""]. A
        // value that held a comma comes back as two entries. The list is fixed-size and cannot
        // grow.
        return realmGet$mValues() != null ? Arrays.asList(realmGet$mValues().split(",")) : null;
    }

    public int getPlaceId()
    {
        return realmGet$mPlaceId();
    }

    /**
     * These accessors implement the Realm proxy interface, and the getters above call them rather
     * than the fields.
     */
    @Override
    public String realmGet$mEventDate()
    {
        return mEventDate;
    }

    @Override
    public String realmGet$mGestureType()
    {
        return mGestureType;
    }

    @Override
    public String realmGet$mIdentifier()
    {
        return mIdentifier;
    }

    @Override
    public int realmGet$mPlaceId()
    {
        return mPlaceId;
    }

    @Override
    public String realmGet$mValueType()
    {
        return mValueType;
    }

    @Override
    public String realmGet$mValues()
    {
        return mValues;
    }

    @Override
    public void realmSet$mEventDate(String eventDate)
    {
        mEventDate = eventDate;
    }

    @Override
    public void realmSet$mGestureType(String gestureType)
    {
        mGestureType = gestureType;
    }

    @Override
    public void realmSet$mIdentifier(String identifier)
    {
        mIdentifier = identifier;
    }

    @Override
    public void realmSet$mPlaceId(int placeId)
    {
        mPlaceId = placeId;
    }

    @Override
    public void realmSet$mValueType(String valueType)
    {
        mValueType = valueType;
    }

    @Override
    public void realmSet$mValues(String values)
    {
        mValues = values;
    }
}
