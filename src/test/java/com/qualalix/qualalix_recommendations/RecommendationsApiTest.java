/*
 * Reads place 1's recommendation categories and uses the first category's id to list its places.
 * It then loads place 603 by a fixed id to check its detail text fields.
 */
package com.qualalix.qualalix_recommendations;

import static org.junit.Assert.assertEquals;

import com.qualalix.BackendTest;

import org.junit.Test;

import java.util.List;

/**
 * Around town: the hotel's recommendation categories in their order, then the places of one category.
 */
public class RecommendationsApiTest extends BackendTest
{
	@Test
	public void CategoriesInOrderThenTheRecommendationsOfOne()
	{
		// Order matters here: index 0 must be Restaurants and index 2 Nightlife, so the list must
		// keep the server's category order.
		List<RecommendationCategoryModel> categories = this.<List<RecommendationCategoryModel>>Call(cb -> RecommendationsApi.GetRecommendedCategories(1, cb)).body();
		assertEquals(3, categories.size());
		assertEquals("Restaurants", categories.get(0).mName);
		assertEquals("Nightlife", categories.get(2).mName);

		// The category id comes from the list, so this call follows the first category whatever
		// its id is.
		List<RecommendationListModel> restaurants = this.<List<RecommendationListModel>>Call(cb -> RecommendationsApi.GetRecommendations(1, categories.get(0).mId, cb)).body();
		assertEquals(2, restaurants.size());
		assertEquals("Bayou Smokehouse", restaurants.get(0).mName);
		assertEquals("Tex-Mex Cantina", restaurants.get(1).mName);
		// The image path is relative, with no host in front of it.
		assertEquals("recommendations/601/1.jpg", restaurants.get(0).mImage.mPath);

		// A place's details keep their descriptions as text.
		RecommendationModel lounge = this.<RecommendationModel>Call(cb -> RecommendationsApi.GetRecommendation(1, 603, cb)).body();
		assertEquals("18:00-20:00", lounge.mHappyHourDesc);
		assertEquals("Jazz trio on Fridays.", lounge.mLiveMusicDesc);
	}
}
