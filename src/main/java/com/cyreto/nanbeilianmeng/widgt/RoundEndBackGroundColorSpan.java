package com.cyreto.nanbeilianmeng.widgt;

/**
 * The tag of RoundBackGroundColorSpan for a tag that follows other text: the gap comes before it.
 */
public class RoundEndBackGroundColorSpan extends RoundBackGroundColorSpan {

    public RoundEndBackGroundColorSpan(int startColor, int endColor) {
        super(startColor, endColor);
        gapBefore = true;
    }
}
