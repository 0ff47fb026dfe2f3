/*
 * Lists the request templates for the current place. When the arguments carry a JSON list of
 * templates (one category's contents), it shows that list directly. Otherwise it fetches all
 * templates and groups them into a mixed list of top-level templates and category entries, with
 * each category carrying trimmed copies of its templates. An auth failure reported through
 * SetCheckForAuth makes the next resume leave the screen.
 */
package com.qualalix.connect.requests;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RequestTemplateListFragmentBinding;
import com.qualalix.connect.requests.adapters.RequestTemplateAdapter;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.GoBackOnAuthFailureListener;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.qualalix_requests.RequestTemplateCategoryModel;
import com.qualalix.qualalix_requests.RequestTemplateModel;
import com.qualalix.qualalix_requests.RequestTemplateOrCategoryViewHolderData;
import com.qualalix.qualalix_requests.RequestsApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestTemplateListFragment extends Fragment implements EmptyListView.EmptyListViewController, GoBackOnAuthFailureListener
{
    /**
     * Argument key holding a JSON list of templates, which shows one category's contents without a
     * network request.
     */
    public static final String kCategoryTemplateList = "categoryTemplateList";
    private RequestTemplateListFragmentBinding mBinding;
    private boolean mGoBack = false;

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inInflater, R.layout.request_template_list_fragment, inContainer,
                false);
        mBinding.toolBar.setTitle(getResources().getString(R.string.Requests));
        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
        // The adapter is set once here; onResume only replaces its items.
        mBinding.requestTemplateRecyclerView.setLayoutManager(new LinearLayoutManager(ContextUtility.GetContext()));
        mBinding.requestTemplateRecyclerView.setAdapter(new RequestTemplateAdapter());
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());
        return mBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // After an auth failure, leaving here skips the reload entirely.
        if(mGoBack)
        {
            Activity.GoBack();
            return;
        }
        List<RequestTemplateModel> theTemplates = null;
        Bundle theBundle = getArguments();
        if(theBundle != null)
        {
            String theJson = theBundle.getString(kCategoryTemplateList);
            theTemplates =  GsonUtility.GetGsonList(theJson, RequestTemplateModel.class);
        }
        // When no list can be read from the arguments, the full list for the place is fetched
        // instead.
        if(theTemplates == null)
        {
            // The boolean passed is the inverse of the signed-in state.
            RequestsApi.Place_Request_Templates.RequestTemplate_GetRequestTemplates(PlaceUtility.sCurrentPlace.mId,
                    !GlobalData.IsSignedIn(), kTemplatesCallback);
        }
        else
        {
            mBinding.requestTemplateRecyclerView.SetItems(theTemplates);
        }
    }

    //region EmptyListViewController Functions
    @Override
    public boolean EmptyViewIsNeeded()
    {
        // The empty view appears whenever the adapter has no items, including before the fetch
        // completes.
        return mBinding.requestTemplateRecyclerView.GetAdapter().IsEmpty();
    }
    //endregion

    @Override
    public void SetCheckForAuth(boolean inDoCheck)
    {
       mGoBack = inDoCheck;
    }

    private Callback<RequestTemplateCategoryModel> kCategoryCallback = new Callback<RequestTemplateCategoryModel>()
    {
        @Override
        public void onResponse(Call<RequestTemplateCategoryModel> call, Response<RequestTemplateCategoryModel>
                inResponse)
        {
            if (isAdded())
            {
                // A 401 shows no toast; any other error code shows the not-found toast.
                if (inResponse.isSuccessful())
                {
                    //set the category's templates
                    mBinding.requestTemplateRecyclerView.SetItems(inResponse.body().mTemplates);
                }
                else if(inResponse.code() != 401)
                {
                    ToastUtility.ShowUnableToFindError(R.string.request);
                }
            }
        }

        @Override
        public void onFailure(Call<RequestTemplateCategoryModel> call, Throwable inThrowable)
        {
            // Unlike onResponse, this runs whether or not the fragment is attached.
            ToastUtility.ShowUnableToFindError(R.string.request);
            InternalTestingErrorUtility.ShowOnFailureError(call, inThrowable);
        }
    };

    private Callback<List<RequestTemplateModel>> kTemplatesCallback = new Callback<List<RequestTemplateModel>>()
    {
        @Override
        public void onResponse(Call<List<RequestTemplateModel>> call, Response<List<RequestTemplateModel>> inResponse)
        {
            if (isAdded())
            {
                if (inResponse.isSuccessful())
                {
                    // Produces one entry per template without a category and one per category,
                    // in the server's order; categories are also looked up by id. Templates that
                    // have a category go into that category's list instead of the top level.
                    List<RequestTemplateModel> theAllTemplates = inResponse.body();
                    // theCategoryIds records which categories have been seen, and
                    // theCategoriesById gives the single entry for each. Example: server order [A,
                    // B(cat 5), C(cat 5), D] gives items [A, category 5 holding B and C, D].
                    List<Integer> theCategoryIds = new ArrayList<>();
                    Map<Integer, RequestTemplateOrCategoryViewHolderData> theCategoriesById = new HashMap<>();
                    ArrayList<RequestTemplateOrCategoryViewHolderData> theItems = new ArrayList<>();
                    // An empty server list gives no items, so the empty view is shown.
                    for (int i = 0; i < theAllTemplates.size(); i++)
                    {
                        RequestTemplateModel theTemplate = theAllTemplates.get(i);
                        if(theTemplate.mCategory == null)
                        {
                            theItems.add(theTemplate);
                        }
                        else
                        {
                            if (!theCategoryIds.contains(theTemplate.mCategory.mId))
                            {
                                // The entry used is the category object from the first template
                                // with this id; the same-id category objects on later templates
                                // are ignored. Its mTemplates is reset so it holds only this
                                // response's templates.
                                theTemplate.mCategory.mTemplates = new ArrayList<>();
                                theCategoriesById.put(theTemplate.mCategory.mId, theTemplate.mCategory);
                                theItems.add(theTemplate.mCategory);
                                theCategoryIds.add(theTemplate.mCategory.mId);
                            }
                            // The copy carries only the id, image URL, name and group id, and is
                            // what the category entry lists.
                            RequestTemplateModel theFakeTemplate = new RequestTemplateModel();
                            theFakeTemplate.mId = theTemplate.mId;
                            theFakeTemplate.mImageUrl = theTemplate.mImageUrl;
                            theFakeTemplate.mName = theTemplate.mName;
                            theFakeTemplate.mGroupId = theTemplate.mGroupId;
                            ((RequestTemplateCategoryModel) theCategoriesById.get(theTemplate.mCategory.mId)).mTemplates.add(theFakeTemplate);
                        }
                    }
                    // Entries are shown in the order they first appear in the server's list.
                    mBinding.requestTemplateRecyclerView.SetItems(theItems);
                }
                else if(inResponse.code() != 401)
                {
                    ToastUtility.ShowUnableToFindError(R.string.request);
                }
            }
        }

        @Override
        public void onFailure(Call<List<RequestTemplateModel>> call, Throwable inThrowable)
        {
            ToastUtility.ShowUnableToFindError(R.string.request);
            InternalTestingErrorUtility.ShowOnFailureError(call, inThrowable);
        }
    };
}
