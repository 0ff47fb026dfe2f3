/*
 * Loads one recommendation by id and passes its fields to the shared detail screen in
 * RecommendationOrFeatureFragment. GetData reads the id from the fragment arguments and requests
 * it for the current place. The callback combines the returned model with the category name from
 * the same arguments and calls PopulateData. A non-success response or a failure shows an "unable
 * to find" toast.
 */
package com.qualalix.connect.recommendations;

import android.os.Bundle;

import com.qualalix.connect.R;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.recommendationorfeature.RecommendationOrFeatureFragment;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_recommendations.RecommendationModel;
import com.qualalix.qualalix_recommendations.RecommendationsApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecommendationDetailFragment extends RecommendationOrFeatureFragment {

    /**
     * Argument keys; callers must put the id, and the category name is read alongside it when the
     * data arrives.
     */
    public static final String kCategoryName = "categoryName";
    public static final String kRecommendationId = "recommendationId";

    @Override
    public void GetData() {

        Bundle lArgs = getArguments();
        // Bundle.getInt returns 0 when the key is absent, so a missing id requests recommendation
        // 0.
        RecommendationsApi.GetRecommendation(PlaceUtility.sCurrentPlace.mId, lArgs.getInt(kRecommendationId), kGetRecommendationCallback);
    }

    private final Callback<RecommendationModel> kGetRecommendationCallback = new Callback<RecommendationModel>() {

        @Override
        public void onResponse(Call<RecommendationModel> inCall, Response<RecommendationModel> inResponse) {

            // Ignores the response once the fragment is detached, so getArguments and the view are
            // not used after the user has left.
            if (isAdded()) {
                if (inResponse.isSuccessful()) {
                    RecommendationModel lModel = inResponse.body();

                    Bundle lArgs = getArguments();

                    // Every argument is positional, so this order must match PopulateData's
                    // parameters. The nulls and the false fill the slots this screen leaves unset.
                    PopulateData(
                         lModel.mId
                        , lModel.mImageUrls
                        , lModel.mName
                        , lArgs.getString(kCategoryName)
                        , lModel.mDesc
                        , lModel.mAddress.Format()
                        , null
                        , lModel.mPhones
                        , lModel.mSchedules
                        , lModel.mScheduleDesc
                        , lModel.mMenus
                        , lModel.mUris
                        , lModel.mReservationPhone
                        , lModel.mReservationEmail
                        , null
                        , lModel.mGeocode
                        , lModel.mRefId
                        , ClickTrackingModel.ClickTrackRefIdType.Recommendation
                        , null
                        , false
                    );
                } else {
                    // A non-success HTTP status is told to the user the same way as a network
                    // failure.
                    ToastUtility.ShowUnableToFindError(R.string.recommendation);
                }
            }
        }

        @Override
        public void onFailure(Call<RecommendationModel> inCall, Throwable inThrowable) {
            // Shows the same toast as a non-success response, and also reports the failure
            // internally.
            ToastUtility.ShowUnableToFindError(R.string.recommendation);
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };
}
