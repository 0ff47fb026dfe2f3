package com.qualalix.qualalix_recommendations;

/**
 * One entry of a recommendation's "tips". No member of it is read.
 */
public class InsiderTipModel
{
}
