package com.qualalix.qualalix_features;

/**
 * The review attached to a feature ("review"). No member of it is read.
 */
public class ReviewModel
{
}
