package com.qualalix.qualalix_recommendations;

/**
 * One entry of a recommendation's "feedbacks". No member of it is read.
 */
public class FeedbackModel
{
}
